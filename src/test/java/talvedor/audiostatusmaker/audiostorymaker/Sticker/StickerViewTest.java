package talvedor.audiostatusmaker.audiostorymaker.Sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import events.IconEvent;
import sticker.StickerDrawable;
import sticker.StickerIcon;
import sticker.TextSticker;
import talvedor.audiostatusmaker.audiostorymaker.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

    static void touch(View view, int action, long time, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    /** Draws the view into target/screens/name. */
    public static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void addMoveZoomLockDoubleTapDelete() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickerView view = new StickerView(activity);
        activity.setContentView(view);
        view.layout(0, 0, 320, 480);
        List<String> events = new ArrayList<>();
        view.operationListener = new StickerView.OperationListener() {
            public void onStickerAdded() { events.add("added"); }
            public void onStickerClicked() { events.add("clicked"); }
            public void onStickerDeleted() { events.add("deleted"); }
            public void onStickerDragFinished() { events.add("dragged"); }
            public void onStickerTouchedDown() { }
            public void onStickerZoomFinished() { events.add("zoomed"); }
            public void onStickerDoubleTapped() { events.add("double"); view.setLocked(false); }
        };
        StickerIcon close = new StickerIcon(ContextCompat.getDrawable(activity, R.drawable.ic_close), 0);
        close.iconEvent = new IconEvent(24);
        StickerIcon resize = new StickerIcon(ContextCompat.getDrawable(activity, R.drawable.ic_resize), 3);
        resize.iconEvent = new ZoomIconEvent();
        view.setIcons(Arrays.asList(close, resize));

        view.addSticker(new StickerDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_edit)));
        TextSticker quote = new TextSticker(activity);
        quote.setDrawable(ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background));
        quote.text = "Every day is a fresh start.";
        quote.textPaint.setColor(Color.BLACK);
        quote.resizeText();
        view.addSticker(quote);
        assertEquals(Arrays.asList("added", "added"), events);
        PointF start = quote.getMappedCenter();
        assertEquals(160f, start.x, 0.5f);

        // Move by one finger.
        touch(view, MotionEvent.ACTION_DOWN, 0, 160, 240);
        touch(view, MotionEvent.ACTION_MOVE, 50, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 100, 190, 280);
        assertEquals(190f, quote.getMappedCenter().x, 0.5f);
        assertEquals(start.y + 40, quote.getMappedCenter().y, 0.5f);

        // Drag the resize icon 1.5 times as far from the centre: 1.5 times the size.
        float[] c = quote.getMappedCorners();
        PointF mid = quote.getMappedCenter();
        touch(view, MotionEvent.ACTION_DOWN, 1000, c[6], c[7]);
        touch(view, MotionEvent.ACTION_MOVE, 1050, 1.5f * c[6] - 0.5f * mid.x, 1.5f * c[7] - 0.5f * mid.y);
        touch(view, MotionEvent.ACTION_UP, 1100, 1.5f * c[6] - 0.5f * mid.x, 1.5f * c[7] - 0.5f * mid.y);
        assertEquals(1.5f, quote.getCurrentScale(), 0.01f);
        screenshot(view, "sticker_view_zoomed.png");

        // Locked: no border, no moving; a double tap unlocks (as the editor's listener does).
        view.setLocked(true);
        touch(view, MotionEvent.ACTION_DOWN, 2000, 190, 280);
        touch(view, MotionEvent.ACTION_MOVE, 2050, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 2100, 100, 100);
        assertEquals(190f, quote.getMappedCenter().x, 0.5f);
        touch(view, MotionEvent.ACTION_DOWN, 3000, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 3050, 190, 280);
        touch(view, MotionEvent.ACTION_DOWN, 3150, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 3200, 190, 280);
        assertFalse(view.isLocked());
        assertSame(quote, view.getCurrentSticker());

        // The close icon deletes the selected sticker.
        c = quote.getMappedCorners();
        touch(view, MotionEvent.ACTION_DOWN, 4000, c[0], c[1]);
        touch(view, MotionEvent.ACTION_UP, 4050, c[0], c[1]);
        assertEquals(1, view.getStickerCount());
        assertEquals(Arrays.asList("added", "added", "dragged", "zoomed", "clicked", "double", "deleted"), events);
    }
}
