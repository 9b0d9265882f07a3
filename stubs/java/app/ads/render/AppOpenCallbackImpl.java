// Ad SDK stand-in (concrete app-open callback).
package app.ads.render;

public abstract class AppOpenCallbackImpl extends app.ads.render.AppOpenCallbackStub {
    public void onAdDismissedFullScreenContent() { }
    public void onAdFailedToShowFullScreenContent(adclient.AdErrorParcel a0) { }
    public void onAdShowedFullScreenContent() { }
}
