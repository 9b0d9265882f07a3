package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * One item on a StickerView: its content has the size getWidth() x getHeight() and is placed on
 * the view by matrix (move, scale, rotate).
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    /**
     * The four corners on the view, as x,y pairs: left-top, right-top, left-bottom, right-bottom.
     */
    public final float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        // mapPoints overwrites the array in place, so the returned array holds view coordinates.
        matrix.mapPoints(points);
        return points;
    }

    public final PointF getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Whether the view point x, y lies on the sticker, rotation and scale included.
     */
    public final boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, so such a sticker contains no point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public final float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // This is the length of the matrix's first column, so rotation does not change it. Scale 2
        // rotated 90° gives (0, 2), length 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
}
