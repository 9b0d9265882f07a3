package talvedor.audiostatusmaker.audiostorymaker.Activity;

import app.fullscreen.FullScreenCallback;
import app.interstitial.FullScreenAd;

/**
 * The editor's interstitial content callback; the editor needs no answer from the ad.
 */
public final class InterstitialCallback extends FullScreenCallback {
    public final FullScreenAd.LoadCallback owner;

    public InterstitialCallback(FullScreenAd.LoadCallback owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }
}
