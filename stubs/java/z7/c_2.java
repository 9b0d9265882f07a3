// Stand-in for FirebaseApp: the default app of the running application, with a component runtime
// that hands out the remote-config component.
package z7;

import android.app.Application;
import android.content.Context;

import f9.m_2;

public final class c_2 {
    private static c_2 instance;

    public final Components d;
    private final Context context;

    private c_2(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    /** The default app, made for the running application (a new process gets a new one). */
    public static synchronized c_2 b() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        // Made on first use; the real FirebaseApp throws unless initialized beforehand.
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /** The app is never deleted here. */
    public final void a() {
    }

    public static final class Components {
        private final m_2 remoteConfig;

        Components(Context context) {
            this.remoteConfig = new m_2(context);
        }

        public Object a(Class<?> type) {
            return type == m_2.class ? remoteConfig : null;
        }
    }
}
