// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable: stores the settings.
package f9;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public a_2(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        b_2 metadata = remoteConfig.g.g;
        synchronized (metadata.b) {
            // Only the minimum fetch interval is stored here; Firebase's own also stores the fetch
            // timeout.
            metadata.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        }
        return null;
    }
}
