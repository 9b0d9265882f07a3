/*
 * Leaves the splash screen for the main screen. When an app open ad was loaded (fetchStarted), it
 * registers a callback that opens the main screen once the ad is dismissed and then shows the ad.
 * Otherwise it opens the main screen right away. The single-top flag reuses a main activity
 * already at the top, and finishing the splash keeps back navigation from returning to it.
 */
package app.listeners;

import android.content.Intent;

import app.fullscreen.FullScreenCallback;
import talvedor.audiostatusmaker.audiostorymaker.Activity.MainActivity;
import talvedor.audiostatusmaker.audiostorymaker.Activity.SplashActivity;

// Opens the Main activity, showing the app open ad first when one was loaded
// This runs posted with a delay set while loading the ads
public class OpenMainRunnable implements Runnable {

    private final SplashActivity activity;

    public OpenMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.fetchStarted) {
            // The callback is set before show() so that the dismissal is caught; impression and
            // show events are ignored.
            activity.adsHelper.setContentCallback(new FullScreenCallback(2) {

                @Override
                public void onAdDismissed() {
                    activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    activity.finish();
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowed() {
                }
            });
            activity.adsHelper.show(activity);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
        }
    }

}
