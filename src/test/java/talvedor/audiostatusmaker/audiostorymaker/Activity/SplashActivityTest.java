/*
 * Robolectric tests of the splash screen, which fetches remote settings from the local content
 * server and then opens the home screen ten seconds later. Each launch first clears the
 * RemoteSettings static fields and lets the fetch finish. Afterwards, a test reads those fields to
 * tell server values apart from built-in defaults. Each test either starts its own server or runs
 * with none so that the fetch fails, and @After stops any server that is still set.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.ConnectivityManager;

import app.config.RemoteSettings;
import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ContentServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the fetch run on its threads and its listener on the main looper. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms give about two seconds of real time for the background fetch.
        // Idling after each sleep runs the callbacks that the fetch posts to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private SplashActivity launch() throws InterruptedException {
        // Static fields would otherwise keep the values from an earlier launch, and a stale value
        // could make an assertion pass even when no fetch happened.
        RemoteSettings.adsOpen = "";
        RemoteSettings.exitData = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        return splash;
    }

    private static void assertHomeOpensTenSecondsLater() {
        // Advances the paused main looper clock by ten seconds so the delayed start of the home
        // screen runs; that start is recorded on the application's shadow.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startFetchesTheTemplateAndOpensHomeTenSecondsLater() throws Exception {
        server = ContentServer.start(new File("stubs/content"), 8765);
        Application app = RuntimeEnvironment.getApplication();
        launch();

        assertEquals("content-server-open-ad-unit", RemoteSettings.adsOpen);
        assertEquals("http://127.0.0.1:8765/moreapps", RemoteSettings.exitData);
        // Nothing may be started before the ten-second delay has passed.
        assertNull(Shadows.shadowOf(app).peekNextStartedActivity());
        assertHomeOpensTenSecondsLater();
    }

    @Test
    public void failedFetchShowsToastAndOpensHomeWithTheDefaults() throws Exception {
        // No server is running here, so the connection fails; the test expects a toast and the
        // default ad id.
        launch();

        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertEquals("default-open-ad-unit", RemoteSettings.adsOpen);
        assertHomeOpensTenSecondsLater();
    }

    @Test
    public void offlineStartOpensHomeWithTheDefaults() throws Exception {
        // With no active network the splash skips the fetch and falls back to the defaults.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();

        assertEquals("default-open-ad-unit", RemoteSettings.adsOpen);
        assertHomeOpensTenSecondsLater();
    }

    @Test
    public void emptyAdIdStillOpensHome() throws Exception {
        File template = new File("target/empty-ad-id/remoteconfig/template.json");
        template.getParentFile().mkdirs();
        // Serves a copy of the stub template in which the native ad id is replaced with an empty
        // string, to check that an empty value is stored as is and does not block the home screen.
        Files.writeString(template.toPath(), Files.readString(Paths.get("stubs/content/remoteconfig/template.json"))
                .replace("content-server-native-ad-unit", ""));
        server = ContentServer.start(new File("target/empty-ad-id"), 8765);
        launch();

        assertEquals("", RemoteSettings.adsNative);
        assertHomeOpensTenSecondsLater();
    }

    @Test
    public void secondLaunchWithinTheIntervalUsesTheActivatedValuesWithoutTheServer() throws Exception {
        server = ContentServer.start(new File("stubs/content"), 8765);
        launch();
        // The server is stopped and the field cleared, so the second launch can only use values
        // saved by the first one.
        server.stop();
        server = null;

        launch();
        assertEquals("content-server-open-ad-unit", RemoteSettings.adsOpen);
    }

    @Test
    public void loadedAppOpenAdIsShownBeforeHome() throws Exception {
        server = ContentServer.start(new File("stubs/content"), 8765);
        // The flag is static, so it is reset in finally and later tests are not affected.
        app.appopen.OpenAd.fillNextLoads(true);
        try {
            SplashActivity splash = launch();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            // adsHelper being set shows the app-open ad path ran, and home still opens after the
            // delay.
            assertNotNull(splash.adsHelper);
            assertEquals(MainActivity.class.getName(),
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            app.appopen.OpenAd.fillNextLoads(false);
        }
    }
}
