// Ad SDK stand-in (ad event listener interface).
package app.ads.render;

public interface AdEventListener {
    void onAdClosed();
    void onAdDismissed();
    void onAdFailedToShow(adclient.AdErrorParcel a0);
}
