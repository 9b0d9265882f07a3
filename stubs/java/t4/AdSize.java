// Stand-in for the Mobile Ads AdSize (plain).
package t4;

import android.content.Context;

public class AdSize {
    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static AdSize a(Context context, int width) {
        // Width ignored, unlike the real adaptive size.
        return new AdSize();
    }
}
