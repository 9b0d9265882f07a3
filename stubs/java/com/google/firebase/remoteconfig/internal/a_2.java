// Stand-in for Firebase Remote Config's fetch handler: the backend call fetches the template from
// the content server (the base URL is the app's content_server_url setting).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import errors.ConfigClientException;
import errors.RemoteConfigException;

import installations.FirebaseInstallations;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.fetch.ConfigFetcher;
import remoteconfig.fetch.FetchRequest;
import talvedor.audiostatusmaker.audiostorymaker.R;

public final class a_2 {
    /** The default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final FirebaseInstallations a;
    public final Executor c;
    public final ConfigFetcher e_4;
    public final b_2 g;
    private final Context context;

    public a_2(Context context, FirebaseInstallations installations, Executor executor, ConfigFetcher fetchedCache, b_2 metadata) {
        this.context = context;
        this.a = installations;
        this.c = executor;
        this.e_4 = fetchedCache;
        this.g = metadata;
    }

    public final a_3 a(String installationId, String authToken, Date fetchTime) throws RemoteConfigException {
        try {
            URL url = new URL(context.getString(R.string.content_server_url) + "remoteconfig/template.json");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("X-Installation-Id", installationId);
            connection.setRequestProperty("X-Installation-Token", authToken);
            try (InputStream in = connection.getInputStream()) {
                JSONObject template = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                FetchRequest fetched = new FetchRequest(template.getJSONObject("entries"), fetchTime, new JSONArray(), new JSONObject());
                // Always reports status 0, even for an unchanged template, while Firebase's
                // handler reports 1 when the backend says nothing changed.
                return new a_3(0, fetched, connection.getHeaderField("ETag"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            throw new ConfigClientException("The fetch from the content server failed.", e);
        }
    }

    /** A fetch response: status 0 fetched, 1 no updates, 2 local cache used. */
    public static final class a_3 {
        public final int a;
        public final FetchRequest b;
        public final String c;

        public a_3(int status, FetchRequest fetchedConfigs, String eTag) {
            this.a = status;
            this.b = fetchedConfigs;
            this.c = eTag;
        }
    }
}
