// Stand-in for the ad SDK's app-open ad: every load answers "no fill". Only a test's own call to
// fillNextLoads makes loads fill.
package app.appopen;

import android.app.Activity;
import android.content.Context;

import app.admodels.LoadError;
import app.admodels.RequestOptions;
import app.fullscreen.FullScreenCallback;

public class OpenAd {
    private static boolean fill;
    private FullScreenCallback callback;

    public static void fillNextLoads(boolean fillLoads) {
        fill = fillLoads;
    }

    public static void load(Context context, String adUnitId, RequestOptions request, LoadCallback callback) {
        if (fill) {
            callback.onLoaded(new OpenAd());
        } else {
            callback.onLoadFailed(new LoadError(3, "No fill."));
        }
    }

    public void setContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /** Shows nothing; the ad is dismissed at once. */
    public void show(Activity activity) {
        if (callback != null) {
            // No impression is reported here, unlike a real ad once it has been seen.
            callback.onAdShowed();
            callback.onAdDismissed();
        }
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadError error);
    }
}
