package api;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * Retrofit client for the content server; the base URL is the app's content_server_url setting.
 */
public final class ApiClient {
    private final ApiService service;

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so content_server_url must
     * end with one.
     */
    private ApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies are handled on the main thread, as on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Each call builds a new Retrofit instance and service. The application must already exist,
     * because the URL is read from its resources.
     */
    public static ApiClient getClient() {
        return new ApiClient(ActivityThread.currentApplication().getString(R.string.content_server_url));
    }

    public ApiService getService() {
        return service;
    }
}
