// Stand-in for the ad SDK's wrapper around a NativeAd.OnNativeAdLoadedListener (plain).
package app.ads.render;

import com.google.android.gms.ads.nativead.NativeAd;

public class e10 {
    public e10(NativeAd.OnNativeAdLoadedListener listener) {}
}
