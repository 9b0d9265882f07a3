package talvedor.audiostatusmaker.audiostorymaker;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers: waiting while background work finishes and the main looper runs, and saving what a
 * view shows as a PNG under target/screens.
 */
public final class TestSupport {

    /** Runs the main looper, giving background threads time, until done holds (at most 10 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 x 20 ms = 10 s, sleeping so background threads can run between
        // main-looper runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs whatever the final step posted. The assertion fails the test if done
        // still does not hold.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** Draws the view to target/screens/name.png. */
    public static void saveScreen(View view, String name) throws IOException {
        // createBitmap throws for a width or height of zero, so a view that has not been laid out
        // still gets a 1 x 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
