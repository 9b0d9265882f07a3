/*
 * Turns touch events into edits of two matrices: one finger drags and two fingers pinch-zoom
 * around their midpoint. Each step goes to matrix unchanged and to scaledMatrix with offsets and
 * pivots multiplied by scale, so the second matrix repeats the gesture in a space scale times
 * larger. setMatrices must be called before an enabled handler receives a move.
 */
package gestures;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Pans (one finger) and pinch-zooms (two fingers) a photo inside its slot by editing its view
 * matrix; the scaled matrix follows with its translation multiplied by scale.
 */
public final class MultiTouchHandler {
    /**
     * This is the ratio of scaledMatrix's space to touch space. At 1, both matrices get the same
     * edits.
     */
    public float scale = 1.0f;
    public boolean enabled;
    public Matrix matrix;
    public Matrix scaledMatrix;
    private float lastX;
    private float lastY;
    /**
     * Holds the finger spacing at the previous two-finger event. Each pinch step scales by new
     * over old, so 200 px then 250 px gives a factor of 1.25.
     */
    private float lastDistance;

    public void setMatrices(Matrix matrix, Matrix scaledMatrix) {
        this.matrix = matrix;
        this.scaledMatrix = scaledMatrix;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, no matrix changes and the event is reported as not handled.
        if (!enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of the first two fingers lifts, the pan anchor moves to the other
                // finger, so the next one-finger move does not jump.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float factor = distance / lastDistance;
                    float midX = (event.getX(0) + event.getX(1)) / 2.0f;
                    float midY = (event.getY(0) + event.getY(1)) / 2.0f;
                    matrix.postScale(factor, factor, midX, midY);
                    scaledMatrix.postScale(factor, factor, midX * scale, midY * scale);
                    lastDistance = distance;
                } else {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    matrix.postTranslate(dx, dy);
                    // A 10 px drag with scale 2 moves scaledMatrix by 20 px.
                    scaledMatrix.postTranslate(dx * scale, dy * scale);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
