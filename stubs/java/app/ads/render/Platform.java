// Stand-in for Media3's Util.SDK_INT and the platform-version helper the ad SDK's media code reads.
package app.ads.render;

import android.os.Build;

public final class Platform {
    public static final int VERSION = Build.VERSION.SDK_INT;
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static int channelMaskForCount(int channelCount) {
        return 0;
    }
}
