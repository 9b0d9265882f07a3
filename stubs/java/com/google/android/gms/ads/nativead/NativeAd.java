// Stand-in for the Mobile Ads NativeAd and its OnNativeAdLoadedListener (plain; no ad ever loads).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
