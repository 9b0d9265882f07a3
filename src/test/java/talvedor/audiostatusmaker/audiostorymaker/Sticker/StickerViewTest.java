/*
 * Checks touch handling on StickerView with one bitmap sticker in a 320 x 480 view: an unlocked
 * drag moves it, a locked view ignores a drag, and a double tap is reported to the listener. The
 * listener records events in a list, so the final assertion checks both which callbacks fired and
 * their order.
 */
package talvedor.audiostatusmaker.audiostorymaker.Sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.drawable.ShapeDrawable;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sticker.StickerDrawable;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    /**
     * Every event uses down time 0 and only its own event time differs; the test relies on event
     * times for tap timing.
     */
    static void touch(StickerView view, int action, long time, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    @Test
    public void dragMovesUnlessLockedAndADoubleTapIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickerView view = new StickerView(activity);
        activity.setContentView(view);
        // An explicit layout gives the view its size, so its centre is (160, 240).
        view.layout(0, 0, 320, 480);
        List<String> events = new ArrayList<>();
        view.operationListener = new StickerView.OperationListener() {
            public void onStickerAdded() { events.add("added"); }
            public void onStickerClicked() { events.add("clicked"); }
            public void onStickerDeleted() { }
            public void onStickerDragFinished() { events.add("dragged"); }
            public void onStickerTouchedDown() { }
            public void onStickerZoomFinished() { }
            // Unlocking inside the double-tap callback is what lets the test see that a double tap
            // on a locked view is reported.
            public void onStickerDoubleTapped() { events.add("double"); view.setLocked(false); }
        };
        ShapeDrawable image = new ShapeDrawable();
        image.setIntrinsicWidth(100);
        image.setIntrinsicHeight(60);
        StickerDrawable sticker = new StickerDrawable(image);
        view.addSticker(sticker);
        // A new sticker is placed at the view's centre: 320 / 2 = 160.
        assertEquals(160f, sticker.getMappedCenter().x, 0.5f);

        touch(view, MotionEvent.ACTION_DOWN, 0, 160, 240);
        // The move from (160, 240) to (190, 280) shifts the centre by (30, 40), to (190, 280).
        touch(view, MotionEvent.ACTION_MOVE, 50, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 100, 190, 280);
        assertEquals(190f, sticker.getMappedCenter().x, 0.5f);
        assertEquals(280f, sticker.getMappedCenter().y, 0.5f);

        // Locked (as while saving): a drag leaves it in place, a double tap unlocks it.
        view.setLocked(true);
        // With the view locked, the same kind of drag toward (100, 100) must leave the centre at
        // 190.
        touch(view, MotionEvent.ACTION_DOWN, 2000, 190, 280);
        touch(view, MotionEvent.ACTION_MOVE, 2050, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 2100, 100, 100);
        assertEquals(190f, sticker.getMappedCenter().x, 0.5f);
        // Two taps at one point with 100 ms between the first up (3050) and the second down (3150)
        // form a double tap.
        touch(view, MotionEvent.ACTION_DOWN, 3000, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 3050, 190, 280);
        touch(view, MotionEvent.ACTION_DOWN, 3150, 190, 280);
        touch(view, MotionEvent.ACTION_UP, 3200, 190, 280);
        assertFalse(view.isLocked());
        // Only one drag report appears, so the locked drag did not report a finished drag.
        assertEquals(List.of("added", "dragged", "clicked", "double"), events);
    }
}
