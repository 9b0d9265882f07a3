package talvedor.audiostatusmaker.audiostorymaker;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import contentserver.ContentServer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the app in Robolectric the way a device would. It starts the content server,
 * starts the launcher activity, lets the main looper and the clock run, follows every activity the
 * app starts, and prints each screen's name and saves its screenshot under target/screens.
 * It is not a test and checks nothing.
 */
public final class Start {

    /**
     * The server must be running before Host starts so the app has something to reach during the
     * run. Exit status is 0 only when JUnit reports no failures; each failure's trace is printed
     * to stderr first.
     */
    public static void main(String[] args) throws Exception {
        // The stubs/content path is resolved against the working directory.
        ContentServer server = ContentServer.start(new File("stubs/content"), 8765);
        Result result = new JUnitCore().run(Host.class);
        server.stop();
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Host {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // At most 20 screens are followed. The loop also ends when the package has no launch
            // intent or a screen starts no further activity.
            for (int screen = 1; next != null && screen <= 20; screen++) {
                ComponentName component = next.getComponent();
                // The intent must name a component whose class extends Activity, or asSubclass
                // throws.
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                // setup() carries the activity through create, start and resume, so its window has
                // a view to capture.
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                // Up to 15 s of app time: background work gets real time, posted work the clock.
                for (int second = 0; second < 15 && Shadows.shadowOf(app).peekNextStartedActivity() == null; second++) {
                    // Each pass gives background threads 0.6 s of wall time and moves the main
                    // looper 1 s. Fifteen passes cap a screen at 9 s real and 15 s clock time. The
                    // wait stops early once an activity start is queued.
                    Thread.sleep(300);
                    // Running due work before the clock moves lets replies posted from background
                    // threads run at the current time.
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(300);
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                }
                // Two-digit padding keeps the files in screen order: screen 3 of class Foo gives
                // 03-Foo.
                String name = String.format("%02d-%s", screen, type.getSimpleName());
                TestSupport.saveScreen(activity.getWindow().getDecorView(), name);
                System.out.println("Screen " + name + " (target/screens/" + name + ".png)");
                // Unlike the peek in the wait loop, this call removes the intent from the queue. A
                // null result ends the loop.
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
        }
    }
}
