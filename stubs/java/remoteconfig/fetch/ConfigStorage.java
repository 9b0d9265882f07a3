// Stand-in for Firebase Remote Config's storage client: one container kept as a JSON file in the
// app's files folder.
package remoteconfig.fetch;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;

public final class ConfigStorage {
    private final File file;

    public ConfigStorage(Context context, String fileName) {
        this.file = new File(context.getFilesDir(), fileName);
    }

    public synchronized FetchRequest read() throws IOException, JSONException {
        if (!file.exists()) {
            return null;
        }
        return FetchRequest.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public synchronized Void write(FetchRequest request) throws IOException, JSONException {
        Files.write(file.toPath(), request.toJson().getBytes(StandardCharsets.UTF_8));
        return null;
    }
}
