// Stand-in for the ad SDK's full-screen content callback.
package app.fullscreen;

public abstract class FullScreenCallback {
    public FullScreenCallback(int kind) {
    }

    public abstract void onAdDismissed();

    public abstract void onAdImpression();

    public abstract void onAdShowed();
}
