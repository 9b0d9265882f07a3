// Stand-in for Firebase Remote Config's component: holds the default instance.
package f9;

import android.content.Context;

public final class m_2 {
    private final Context context;
    private FirebaseRemoteConfig instance;

    public m_2(Context context) {
        this.context = context;
    }

    public final synchronized FirebaseRemoteConfig c() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }
}
