// Stand-in for Firebase Storage's StorageReference (not served): a path on the content server whose
// file is fetched on a background thread and handed to the listener on the main thread.
package app.storage;

import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StorageNode {
    private final String baseUrl;
    private final String path;

    StorageNode(String baseUrl, String path) {
        this.baseUrl = baseUrl;
        this.path = path;
    }

    public StorageNode child(String childPath) {
        return new StorageNode(baseUrl, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    public void load(LoadListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                try {
                    // Every non-200 status, not only 404, is reported as a missing object, while
                    // Firebase Storage raises a StorageException whose code tells the cases apart.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new FileNotFoundException("Object does not exist at location: " + path);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        byte[] data = in.readAllBytes();
                        handler.post(() -> listener.onLoaded(data));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                handler.post(() -> listener.onFailed(e));
            }
        }).start();
    }

    public interface LoadListener {
        void onLoaded(byte[] data);

        void onFailed(Exception e);
    }
}
