package app.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import multitouch.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private static Sticker sticker(float x, float y) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(40, 40);
        return new Sticker(drawable, x, y);
    }

    private static boolean touch(StickerView view, int action, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void pressBringsStickerToTopAndDragMovesIt() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        Sticker lower = sticker(50, 50);
        Sticker upper = sticker(200, 200);
        view.stickers.add(lower);
        view.stickers.add(upper);

        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 55, 45));
        assertSame(lower, view.selectedSticker);
        assertSame(lower, view.stickers.get(1));
        assertTrue(touch(view, MotionEvent.ACTION_MOVE, 75, 55));
        assertEquals(70f, lower.centerX, 0f);
        assertEquals(60f, lower.centerY, 0f);
        assertFalse(touch(view, MotionEvent.ACTION_UP, 75, 55));

        // A press on empty space selects nothing and is not consumed.
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 400, 400));
        assertEquals(null, view.selectedSticker);
    }
}
