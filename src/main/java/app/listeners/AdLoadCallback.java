package app.listeners;

import app.admodels.LoadError;
import app.appopen.OpenAd;
import talvedor.audiostatusmaker.audiostorymaker.Activity.SplashActivity;

import java.util.Date;

// Load callback for the app open ad
// Stores the loaded ad and the time it was loaded; load failures are ignored
public class AdLoadCallback extends OpenAd.LoadCallback {
    private final SplashActivity activity;

    public AdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Object loaded) {
        OpenAd helper = (OpenAd) loaded;
        // This flag makes OpenMainRunnable show the ad.
        activity.fetchStarted = true;
        activity.adsHelper = helper;
        // The load time is kept for the four hour reuse check.
        activity.lastFetchTime = new Date().getTime();
    }

    @Override
    public void onLoadFailed(LoadError adError) {
    }

}
