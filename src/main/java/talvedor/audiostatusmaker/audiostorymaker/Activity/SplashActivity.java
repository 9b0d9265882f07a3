/*
 * Prepares remote configuration at startup and then hands control to RemoteConfigListener.
 * onCreate obtains the remote config instance, applies settings with a 3600-second fetch interval,
 * parses the bundled defaults XML into key/value pairs and stores them as a FetchRequest with a
 * fixed fetch time. It then checks the active network: when connected it chains a fetch guarded by
 * FetchThrottleCheck whose outcome reaches the listener, and when offline it passes the listener
 * an already failed task. The ActivityLifecycleCallbacks methods all have empty bodies.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import talvedor.audiostatusmaker.audiostorymaker.R;

import app.database.AppDatabaseHolder;

import androidx.appcompat.app.AppCompatActivity;

import f9.FirebaseRemoteConfig;
import f9.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.listeners.AdLoadCallback;
import app.listeners.RemoteConfigListener;

public class SplashActivity extends AppCompatActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public app.appopen.OpenAd adsHelper = null;

    public FirebaseRemoteConfig remoteConfig;

    public long lastFetchTime = 0;
    public AdLoadCallback helper;
    public boolean fetchStarted;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        z7.c_2 firebaseApp = z7.c_2.b();
        firebaseApp.a();
        // remoteConfig is the one instance that every later step in onCreate takes its executor,
        // context and handlers from.
        remoteConfig = ((f9.m_2) firebaseApp.d.a(f9.m_2.class)).c();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.a = 3600L; // 1-hour fetch interval
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);

        // Tasks.call runs f9.a_2 with the settings on the executor remoteConfig.c and returns a
        // task that is not waited on, so the steps below start without waiting for it.
        com.google.android.gms.tasks.Tasks.call(remoteConfig.c, new f9.a_2(remoteConfig, configSettings));


        // Read the default values from the XML resource
        Context context = remoteConfig.a;
        // Stays empty if the resources are missing; on a parse error it keeps the entries read
        // before the error.
        HashMap<String, String> defaultsMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                // tagName is the tag whose text is being read; key and value collect one entry's
                // pair.
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // Both parts are needed: <entry><key>a</key><value>b</value></entry>
                            // stores a=b, while an entry lacking either is logged and skipped. A
                            // repeated key overwrites the earlier value in the map.
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset after every entry so a key or value cannot carry over into the
                            // next entry.
                            key = null;
                            value = null;
                        }
                        // Cleared on each end tag so text after a closed tag is not taken as that
                        // tag's content.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            // Text inside any tag other than key or value is logged and dropped.
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        remoteconfig.fetch.FetchRequest defaultsContainer = null;
        try {
            Date fetchTime = remoteconfig.fetch.FetchRequest.f;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // The defaults get the fixed fetch time FetchRequest.f and no experiments, because they were
            // never fetched.
            JSONObject defaultsJson = new JSONObject(defaultsMap);
            defaultsContainer = new remoteconfig.fetch.FetchRequest(defaultsJson, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            com.google.android.gms.tasks.Tasks.forResult(null);
        }
        // If the JSON step failed, the container is null and no defaults are stored.
        if (defaultsContainer != null) {
            remoteConfig.f.startFetch(defaultsContainer).onSuccessTask(new androidx.activity.b_2());
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // All checks read the one active network looked up above.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting() &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();

        if (isConnected) {
            // Fetch and activate the remote values, then hand the result to the listener
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.g;
            // The stored minimum interval is read with getLong, with a_2.i as the value used when
            // none is stored.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                    com.google.firebase.remoteconfig.internal.a_2.i);
            // Passing this activity to addOnCompleteListener scopes the listener to it, so the
            // Tasks API removes it when the activity stops and a fetch that finishes later does
            // not reach RemoteConfigListener.
            fetchHandler.e_4.getFetchTask().continueWithTask(fetchHandler.c, new remoteconfig.fetch.FetchThrottleCheck(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(new e.a_2())
                    .onSuccessTask(remoteConfig.c, new f9.b_2(remoteConfig))
                    .addOnCompleteListener(this, new RemoteConfigListener(this));
        } else {
            // Offline the fetch fails at once: the defaults apply and the main page opens.
            new RemoteConfigListener(this).onComplete(com.google.android.gms.tasks.Tasks.forException(new IOException("No network")));
        }

        // Reached on both paths, after the online fetch has been started or the offline result
        // delivered.
        AppDatabaseHolder.getInstance(this);

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }


    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
