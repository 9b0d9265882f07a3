// Stand-in for the ad SDK's interstitial ad: every load answers "no fill".
package app.interstitial;

import android.app.Activity;
import android.content.Context;

import app.admodels.LoadError;
import app.admodels.RequestOptions;
import app.fullscreen.FullScreenCallback;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, RequestOptions request, LoadCallback callback) {
        callback.onLoadFailed(new LoadError(3, "No fill."));
    }

    /**
     * Ignores the callback, which the SDK's interstitial calls as its ad shows and closes.
     */
    public void setContentCallback(FullScreenCallback callback) {
    }

    /** Shows nothing. */
    public void show(Activity activity) {
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadError error);
    }
}
