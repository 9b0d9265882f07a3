// Stand-in for Firebase Remote Config: defaults, fetched and activated containers in files, a fetch
// handler that reads the template from the content server, activate, and getString.
package f9;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import installations.FirebaseInstallations;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import remoteconfig.fetch.ConfigFetcher;
import remoteconfig.fetch.ConfigStorage;
import remoteconfig.fetch.FetchRequest;

public final class FirebaseRemoteConfig {
    public final Context a;
    public final ExecutorService c;
    public final ConfigFetcher f;
    public final a_2 g;
    private final ConfigFetcher fetched;
    private final ConfigFetcher activated;

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.c = Executors.newCachedThreadPool();
        this.f = new ConfigFetcher(c, new ConfigStorage(context, "frc_defaults.json"));
        this.fetched = new ConfigFetcher(c, new ConfigStorage(context, "frc_fetched.json"));
        this.activated = new ConfigFetcher(c, new ConfigStorage(context, "frc_activated.json"));
        this.g = new a_2(context, new FirebaseInstallations(context), c, fetched,
                new b_2(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)));
    }

    /** Makes the fetched container the active one, when it is newer than the active one. */
    public Task<Boolean> activate() {
        Task<FetchRequest> fetchedTask = fetched.getFetchTask();
        Task<FetchRequest> activatedTask = activated.getFetchTask();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(c, done -> {
            FetchRequest newer = fetchedTask.isSuccessful() ? fetchedTask.getResult() : null;
            FetchRequest current = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
            if (newer == null || (current != null && !newer.getFetchTime().after(current.getFetchTime()))) {
                return Tasks.forResult(false);
            }
            // Firebase Remote Config's own activate also clears the fetched container and updates
            // A/B experiments after a successful put, but this stub only copies the fetched
            // container into the active one; a second activate with no new fetch finds equal fetch
            // times and gives false.
            return activated.startFetch(newer).continueWith(c, put -> put.isSuccessful());
        });
    }

    /** The active value, else the default, else the empty string. */
    public String getString(String key) {
        String value = valueOf(activated, key);
        if (value == null) {
            value = valueOf(f, key);
        }
        return value == null ? "" : value;
    }

    private static String valueOf(ConfigFetcher cache, String key) {
        try {
            FetchRequest container = (FetchRequest) ConfigFetcher.awaitTask(cache.getFetchTask(), TimeUnit.SECONDS);
            if (container != null && container.getConfigs().has(key)) {
                return container.getConfigs().optString(key);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
