/*
 * Runs the app from its splash screen to the home screen and checks the screens shown on leaving:
 * the exit screen listing other apps, the thank-you screen and the policy page. A local content
 * server started once for the class supplies the app list, the icons and the policy page, and the
 * offline tests remove the active network so the screens show their notices instead. Robolectric
 * only records started activities, so follow reads the next started intent, checks its target
 * class and builds that activity. The screens are reached in a fixed chain: home, back to exit,
 * back to thank-you.
 */
package talvedor.audiostatusmaker.audiostorymaker.talvedor;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.saveScreen;
import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import contentserver.ContentServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.security.Permission;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MainActivity;
import talvedor.audiostatusmaker.audiostorymaker.Activity.SplashActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

/** Leaving the app from the home screen: exit screen, thank-you screen and policy page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeavingTest {
    /**
     * The app's package name, used in the expected store and share links.
     */
    private static final String PKG = "talvedor.audiostatusmaker.audiostorymaker";
    /**
     * Shared by all tests; started before the first and stopped after the last.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Serves the files under stubs/content on port 8765, the port the policy test expects in
        // the page URL.
        server = ContentServer.start(new File("stubs/content"), 8765);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void backOnHomeListsMoreAppsFromServer() throws Exception {
        ExitActivity exit = exitScreen();
        GridView grid = exit.findViewById(R.id.gridview_exit);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Names are gathered into a set, so the order of the grid doesn't matter.
            names.add(((helper.AppInfo) grid.getItemAtPosition(i)).appName);
        }
        assertEquals(Set.of("Sample Photo Frames", "Sample Video Editor", "Sample Quotes"), names);
        // The icons come from the content server: one solid colour each.
        Set<Integer> icons = new HashSet<>();
        // Icons load in the background, so the set is rebuilt on each pass and waitFor retries
        // until all three expected solid colours are shown.
        waitFor(() -> {
            icons.clear();
            for (int i = 0; i < grid.getChildCount(); i++) {
                icons.add(loadedIcon(grid.getChildAt(i)));
            }
            return icons.equals(Set.of(0xFF2196F3, 0xFFFF9800, 0xFF9C27B0));
        });
        saveScreen(exit.getWindow().getDecorView(), "leaving-2-exit");
    }

    @Test
    public void tappingAnAppAsksToOpenItsStorePage() throws Exception {
        ExitActivity exit = exitScreen();
        GridView grid = exit.findViewById(R.id.gridview_exit);
        // The click goes to the card view inside the first grid cell, not to the cell itself.
        grid.getChildAt(0).findViewById(R.id.card_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        helper.AppInfo app = (helper.AppInfo) grid.getItemAtPosition(0);
        assertEquals(app.appName, ((TextView) dialog.findViewById(R.id.txt_appname)).getText().toString());
        saveScreen(dialog.getWindow().getDecorView(), "leaving-3-exit-store-dialog");
        // Yes must close the dialog and start a store intent for the tapped app's package.
        dialog.findViewById(R.id.img_openappyes).performClick();
        assertTrue(!dialog.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + app.packageName, store.getDataString());
    }

    @Test
    public void exitOfflineShowsNotice() throws Exception {
        MainActivity home = home();
        // The network is removed after home is open but before back, so only the exit screen sees
        // it offline.
        offline();
        home.onBackPressed();
        ExitActivity exit = follow(ExitActivity.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.txtno_internet).getVisibility());
        // Offline, the grid gets no adapter at all, not an empty one.
        assertNull(((GridView) exit.findViewById(R.id.gridview_exit)).getAdapter());
        saveScreen(exit.getWindow().getDecorView(), "leaving-4-exit-offline");
    }

    @Test
    public void thankYouScreenGoesHomeToPolicyRateAndShare() throws Exception {
        ThankYouActivity thanks = thankYouScreen();
        assertNull(thanks.nativeAd);
        saveScreen(thanks.getWindow().getDecorView(), "leaving-5-thankyou");

        thanks.findViewById(R.id.thankyou_rate).performClick();
        // Rate opens the app's store page as a web link for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, next().getDataString());
        thanks.findViewById(R.id.thankyou_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT is a send intent with the store link in its
        // text.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + PKG));

        thanks.findViewById(R.id.thankyou_policy).performClick();
        PolicyActivity policy = follow(PolicyActivity.class);
        // The page URL is the one given to the web view; the test then fetches it from the content
        // server to check its content.
        String page = shadowOf(policy.webView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8765/policy.html", page);
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>Privacy Policy</h1>"));
        }
        saveScreen(policy.getWindow().getDecorView(), "leaving-6-policy");

        // No finishes the thank-you screen and starts the home screen again, which follow checks.
        thanks.findViewById(R.id.thankyou_no).performClick();
        assertTrue(thanks.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void thankYouYesEndsTheApp() throws Exception {
        ThankYouActivity thanks = thankYouScreen();
        SecurityManager old = System.getSecurityManager();
        boolean exited = false;
        // The replacement manager allows every permission, so restoring the old one is not
        // blocked, and throws on exit, so System.exit ends the click with an exception instead of
        // stopping the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            thanks.findViewById(R.id.thankyou_yes).performClick();
        } catch (SecurityException e) {
            // Only an exit with status 0 counts as the expected one.
            exited = e.getMessage().equals("exit 0");
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(exited);
        assertTrue(thanks.isFinishing());
        // Besides the exit call, the screen must finish and kill its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void policyOfflineShowsToast() throws Exception {
        ThankYouActivity thanks = thankYouScreen();
        offline();
        thanks.findViewById(R.id.thankyou_policy).performClick();
        PolicyActivity policy = follow(PolicyActivity.class);
        // Offline, the policy screen never creates its web view and shows the network toast.
        assertNull(policy.webView);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the app from its launcher (splash, remote config) until it opens the home screen. */
    private MainActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Up to 30 passes, each sleeping 100 ms of real time and then running one second of the
        // main looper, until the splash has started an activity; follow then fails if none was
        // started.
        for (int second = 0; second < 30 && shadowOf(app).peekNextStartedActivity() == null; second++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        MainActivity home = follow(MainActivity.class);
        saveScreen(home.getWindow().getDecorView(), "leaving-1-home");
        return home;
    }

    /** Home, back: the exit screen, waited for until its list is filled. */
    private ExitActivity exitScreen() throws Exception {
        MainActivity home = home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        ExitActivity exit = follow(ExitActivity.class);
        GridView grid = exit.findViewById(R.id.gridview_exit);
        // The exit list fills asynchronously, so callers get the screen only once its adapter is
        // set.
        waitFor(() -> grid.getAdapter() != null);
        return exit;
    }

    /** Home, back, back: the thank-you screen. */
    private ThankYouActivity thankYouScreen() throws Exception {
        ExitActivity exit = exitScreen();
        // Back on the exit screen must finish it and open the thank-you screen.
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        return follow(ThankYouActivity.class);
    }

    private static Intent next() {
        // Reads and removes the next recorded activity start, so each call sees a later one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Class<T> type) {
        Intent intent = next();
        // Fails at once if the app started a screen other than the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The colour in the middle of a card's icon, 0 while it is not a bitmap. */
    private static int loadedIcon(View card) {
        ImageView icon = card.findViewById(R.id.bottom_icon);
        if (!(icon.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
