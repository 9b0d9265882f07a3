// Stand-in for Firebase Storage (not served): the storage of the running application, whose files
// are served by the content server (the base URL is the app's content_server_url setting).
package app.storage;

import android.app.Application;

import talvedor.audiostatusmaker.audiostorymaker.R;

public final class StorageProvider {
    private final String baseUrl;

    private StorageProvider(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static StorageProvider getInstance() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        // The base URL comes from a resource, not from FirebaseApp options.
        return new StorageProvider(application.getString(R.string.content_server_url));
    }

    public StorageNode getReference() {
        return new StorageNode(baseUrl, "");
    }
}
