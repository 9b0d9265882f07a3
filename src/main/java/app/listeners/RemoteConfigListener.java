package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import app.admodels.RequestOptions;
import app.appopen.OpenAd;
import app.config.ViewBinders;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import talvedor.audiostatusmaker.audiostorymaker.Activity.SplashActivity;

import java.util.Date;

// Listener for the remote config fetch complete event
// Reads the ad ids and app values from remote config, loads the app open ad and schedules opening the main page
public class RemoteConfigListener implements OnCompleteListener<Boolean> {
    private final SplashActivity activity;

    public RemoteConfigListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // On failure a toast shows and the values below are the last activated ones or the
        // defaults.
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Fetch failed", Toast.LENGTH_SHORT).show();
        }
        ViewBinders.adsOpen = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsopen");
        ViewBinders.adsBanner = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsbanner");
        ViewBinders.adsInterstitial = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsinterstitial");
        ViewBinders.adsNative = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsnative");
        ViewBinders.policy = activity.remoteConfig.getString("cowberry_audiostatusmaker_policy");
        ViewBinders.exitData = activity.remoteConfig.getString("cowberry_audiostatusmaker_exit");
        ViewBinders.appData = activity.remoteConfig.getString("cowberry_audiostatusmaker_appdata");
        // The ad step runs only when all four ad ids are non-empty.
        if (!ViewBinders.adsOpen.contentEquals("")
                && !ViewBinders.adsBanner.contentEquals("")
                && !ViewBinders.adsInterstitial.contentEquals("")
                && !ViewBinders.adsNative.contentEquals("")) {

            // An ad loaded within the last four hours is reused
            boolean fetchOldStatus = activity.adsHelper != null
                    && (new Date().getTime() - activity.lastFetchTime < 14400000L);
            if (!fetchOldStatus) {
                // The callback is stored on the activity so the loaded ad reaches it.
                activity.helper = new AdLoadCallback(activity);
                OpenAd.load(activity, ViewBinders.adsOpen,
                        new RequestOptions(new RequestOptions.Builder()),
                        activity.helper);
            }
        }
        // After 10 seconds the main page opens, with the ad shown first if one was loaded.
        new Handler().postDelayed(new OpenMainRunnable(activity), 10000L);
    }

}
