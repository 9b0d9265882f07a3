// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface LoadListener {
    void onAdFailedToLoad(adclient.AdErrorParcel a0);
    void onAdLoaded();
}
