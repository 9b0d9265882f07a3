// Stand-in for the multi-touch controller (android-multitouch-controller): turns pointer samples into
// drag and pinch-scale of the object under the first finger, through its canvas.
package multitouch;

import android.view.MotionEvent;

import java.lang.reflect.Method;

public final class MultiTouchController<T> {
    public static final int MAX_TOUCH_POINTS = 20;
    public static final int ACTION_POINTER_INDEX_SHIFT = MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    public static final int ACTION_POINTER_UP = MotionEvent.ACTION_POINTER_UP;
    public static final int[] pointerIds = new int[MAX_TOUCH_POINTS];
    public static final float[] xVals = new float[MAX_TOUCH_POINTS];
    public static final float[] yVals = new float[MAX_TOUCH_POINTS];
    public static final float[] pressureVals = new float[MAX_TOUCH_POINTS];
    public static boolean multiTouchSupported;
    public static Method m_getPointerCount;
    public static Method m_getPointerId;
    public static Method m_getX;
    public static Method m_getY;
    public static Method m_getPressure;
    public static Method m_getHistoricalX;
    public static Method m_getHistoricalY;
    public static Method m_getHistoricalPressure;

    static {
        try {
            m_getPointerCount = MotionEvent.class.getMethod("getPointerCount");
            m_getPointerId = MotionEvent.class.getMethod("getPointerId", int.class);
            m_getX = MotionEvent.class.getMethod("getX", int.class);
            m_getY = MotionEvent.class.getMethod("getY", int.class);
            m_getPressure = MotionEvent.class.getMethod("getPressure", int.class);
            m_getHistoricalX = MotionEvent.class.getMethod("getHistoricalX", int.class, int.class);
            m_getHistoricalY = MotionEvent.class.getMethod("getHistoricalY", int.class, int.class);
            m_getHistoricalPressure = MotionEvent.class.getMethod("getHistoricalPressure", int.class, int.class);
            multiTouchSupported = true;
        } catch (NoSuchMethodException e) {
            multiTouchSupported = false;
        }
    }

    private final MultiTouchObjectCanvas<T> canvas;
    private final PointInfo currPt = new PointInfo();
    private final PositionAndScale startPos = new PositionAndScale();
    private final PositionAndScale currPos = new PositionAndScale();
    private float startX;
    private float startY;
    private float startSpacing;
    private boolean startMultiTouch;
    public T selectedObject;

    public MultiTouchController(MultiTouchObjectCanvas<T> canvas) {
        this.canvas = canvas;
    }

    /**
     * The library waits a short settle time after a finger is added or lifted; this stub ignores
     * eventTime, pressure, ids and action, and takes the first two array entries as the fingers.
     */
    public void decodeTouchEvent(int pointerCount, float[] x, float[] y, float[] pressure,
            int[] ids, int action, boolean down, long eventTime) {
        currPt.isDown = down;
        currPt.isMultiTouch = pointerCount > 1;
        currPt.xMid = currPt.isMultiTouch ? (x[0] + x[1]) / 2 : x[0];
        currPt.yMid = currPt.isMultiTouch ? (y[0] + y[1]) / 2 : y[0];
        currPt.spacing = currPt.isMultiTouch ? (float) Math.hypot(x[1] - x[0], y[1] - y[0]) : 0;
        if (!down) {
            if (selectedObject != null) {
                selectedObject = null;
                canvas.onPointerUpdate(currPt, null);
            }
            return;
        }
        if (selectedObject == null) {
            selectedObject = canvas.getDraggableObjectAtPoint(currPt);
            if (selectedObject == null) {
                return;
            }
            anchor();
            canvas.onPointerUpdate(currPt, selectedObject);
            return;
        }
        // A finger added or lifted starts a new gesture from the object's current place.
        if (currPt.isMultiTouch != startMultiTouch) {
            anchor();
            return;
        }
        currPos.xOff = startPos.xOff + currPt.xMid - startX;
        currPos.yOff = startPos.yOff + currPt.yMid - startY;
        // Only one uniform scale is derived; the library's PositionAndScale also carries rotation
        // and separate x and y scales, which this stub never sets.
        currPos.scale = startMultiTouch && startSpacing > 0
                ? startPos.scale * currPt.spacing / startSpacing : startPos.scale;
        canvas.setPositionAndScale(selectedObject, currPos, currPt);
    }

    private void anchor() {
        canvas.getPositionAndScale(selectedObject, startPos);
        startX = currPt.xMid;
        startY = currPt.yMid;
        startSpacing = currPt.spacing;
        startMultiTouch = currPt.isMultiTouch;
    }

    public interface MultiTouchObjectCanvas<T> {
        T getDraggableObjectAtPoint(PointInfo touchPoint);

        void getPositionAndScale(T obj, PositionAndScale out);

        boolean setPositionAndScale(T obj, PositionAndScale newPosition, PointInfo touchPoint);

        void onPointerUpdate(PointInfo touchPoint, Object obj);
    }

    public static final class PointInfo {
        public boolean isDown;
        public boolean isMultiTouch;
        public float xMid;
        public float yMid;
        public float spacing;

        public void set(PointInfo other) {
            isDown = other.isDown;
            isMultiTouch = other.isMultiTouch;
            xMid = other.xMid;
            yMid = other.yMid;
            spacing = other.spacing;
        }
    }

    public static final class PositionAndScale {
        public float xOff;
        public float yOff;
        public float scale = 1;
    }
}
