// Stand-in for Media3's Util.SDK_INT: the platform's API level.
package app.ads.render;

import android.os.Build;

public final class Platform {
    public static final int VERSION = Build.VERSION.SDK_INT;
}
