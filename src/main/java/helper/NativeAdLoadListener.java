package helper;

import com.google.android.gms.ads.nativead.NativeAd;

import talvedor.audiostatusmaker.audiostorymaker.talvedor.ThankYouActivity;

/**
 * Keeps the native ad that loads for the thank-you screen on that screen.
 */
public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    private final ThankYouActivity activity;

    public NativeAdLoadListener(ThankYouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Each load overwrites the field, so the last ad loaded is the one kept.
        activity.nativeAd = ad;
    }
}
