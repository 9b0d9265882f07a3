package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the selected sticker. gravity: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. A touch on it goes to iconEvent.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    public StickerIconEvent iconEvent;
    public float radius = 30f;
    /**
     * x and y are the icon's centre in view coordinates. Both draw and contains use them.
     */
    public float x;
    public float y;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
        // A drawable with no positive intrinsic width keeps the 30 px default radius.
        if (drawable.getIntrinsicWidth() > 0) {
            radius = drawable.getIntrinsicWidth() / 2f;
        }
    }

    public final void draw(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public final boolean contains(float touchX, float touchY) {
        // A touch counts up to 1.5 times the drawn radius: with radius 30, up to 45 px from the
        // centre.
        return Math.hypot(touchX - x, touchY - y) <= radius * 1.5f;
    }
}
