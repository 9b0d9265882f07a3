package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import app.admodels.RequestOptions;
import app.appopen.OpenAd;
import app.config.RemoteSettings;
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
        RemoteSettings.adsOpen = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsopen");
        RemoteSettings.adsBanner = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsbanner");
        RemoteSettings.adsInterstitial = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsinterstitial");
        RemoteSettings.adsNative = activity.remoteConfig.getString("cowberry_audiostatusmaker_adsnative");
        RemoteSettings.policy = activity.remoteConfig.getString("cowberry_audiostatusmaker_policy");
        RemoteSettings.exitData = activity.remoteConfig.getString("cowberry_audiostatusmaker_exit");
        RemoteSettings.appData = activity.remoteConfig.getString("cowberry_audiostatusmaker_appdata");
        // The ad step runs only when all four ad ids are non-empty.
        if (!RemoteSettings.adsOpen.contentEquals("")
                && !RemoteSettings.adsBanner.contentEquals("")
                && !RemoteSettings.adsInterstitial.contentEquals("")
                && !RemoteSettings.adsNative.contentEquals("")) {

            // An ad loaded within the last four hours is reused
            boolean fetchOldStatus = activity.adsHelper != null
                    && (new Date().getTime() - activity.lastFetchTime < 14400000L);
            if (!fetchOldStatus) {
                // The callback is stored on the activity so the loaded ad reaches it.
                activity.helper = new AdLoadCallback(activity);
                OpenAd.load(activity, RemoteSettings.adsOpen,
                        new RequestOptions(new RequestOptions.Builder()),
                        activity.helper);
            }
        }
        // After 10 seconds the main page opens, with the ad shown first if one was loaded.
        new Handler().postDelayed(new OpenMainRunnable(activity), 10000L);
    }

}
