// Stand-in for Firebase Installations: an installation id kept in the app's preferences and a
// local token; no backend is called.
package installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {
    private final SharedPreferences prefs;

    public FirebaseInstallations(Context context) {
        prefs = context.getSharedPreferences("firebase_installations", Context.MODE_PRIVATE);
    }

    public synchronized Task<String> getId() {
        String id = prefs.getString("id", null);
        if (id == null) {
            // Firebase ids are 22-character strings, not UUIDs as here.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(id);
    }

    public Task<InstallationTokenResult> getToken() {
        return Tasks.forResult(new InstallationTokenResult("local-" + prefs.getString("id", "")));
    }
}
