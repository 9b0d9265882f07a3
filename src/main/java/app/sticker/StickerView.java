/*
 * Shows a stack of stickers that can be dragged and scaled with one or more fingers, and counts
 * taps on stickers and on empty space. onTouchEvent copies each touch sample, history first, into
 * the controller's shared static arrays and passes it to decodeTouchEvent. The view implements the
 * controller's canvas callbacks for hit testing, for reading and writing a sticker's center and
 * scale, and for pointer updates. The list order is the stacking order: later stickers draw on top
 * and are hit-tested first, and a touched sticker is moved to the end. initialize must run before
 * any touch because it creates tapTracker.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;

import multitouch.MultiTouchController;
import multitouch.Sticker;

public final class StickerView extends View implements
        MultiTouchController.MultiTouchObjectCanvas<Sticker> {

    public MultiTouchController<Sticker> controller;
    public MultiTouchController.PointInfo pointerInfo;
    public int pointerCount;
    public Paint borderPaint;
    public ArrayList<Sticker> stickers;
    public Sticker doubleTapTarget;
    /**
     * Counts taps on doubleTapTarget that landed within tapSlop of (tapX, tapY) and within 700 ms
     * of the previous tap.
     */
    public int tapStreak;
    public long lastTapTime;
    public float tapX;
    public float tapY;
    /**
     * Half-width of the square around the anchor tap inside which a later tap counts. initialize
     * replaces it with a dimension resource in pixels.
     */
    public float tapSlop;
    public TapTracker tapTracker;

    /**
     * For identifying which sticker is selected.
     * */
    public Sticker selectedSticker = null;

    {
        // The instance initializer runs before the constructor body, so initialize can overwrite
        // these defaults.
        stickers = new ArrayList<Sticker>();
        controller = new MultiTouchController<Sticker>(this);
        pointerInfo = new MultiTouchController.PointInfo();
        pointerCount = 1;
        borderPaint = new Paint();
        doubleTapTarget = null;
        tapStreak = 0;
        lastTapTime = System.currentTimeMillis();
        tapX = 0;
        tapY = 0;
        tapSlop = 10f;
    }

    public StickerView(Context context) {
        super(context, null, 0);
        initialize(context);
    }

    /**
     * Receives the latest pointer state and the sticker under it, or null when there is none.
     * selectedSticker is cleared on every call, so it reflects only the current touch.
     */
    public final void onPointerUpdate(MultiTouchController.PointInfo point, Object obj) {
        Sticker sticker = (Sticker)obj;
        pointerInfo.set(point);

        selectedSticker = null;

        if (sticker != null) {
            selectedSticker = sticker;

            // Move the current object to the end of the list.
            stickers.remove(sticker);
            // Removing and then appending brings the sticker to the front: onDraw paints it last
            // and getDraggableObjectAtPoint finds it first.
            stickers.add(sticker);

            // Only a single finger going down counts as a tap; moves and multi-finger states leave
            // the tap state alone.
            if (point.isMultiTouch == false && point.isDown) {
                long tapTime = System.currentTimeMillis();

                // Tapping a different sticker starts a new streak anchored at this touch.
                if (doubleTapTarget != sticker) {
                    doubleTapTarget = sticker;
                    tapStreak = 1;
                    tapX = point.xMid;
                    tapY = point.yMid;
                } else {
                    boolean samePosition = false;
                    if (tapTime - lastTapTime < 700L) {
                        float x = point.xMid;
                        float y = point.yMid;

                        // Both axes use strict bounds. With tapSlop 10 and an anchor at (100,
                        // 100), a tap at (105, 95) within 700 ms counts, but a tap at (110, 100)
                        // does not.
                        if ((tapX + tapSlop > x
                                && tapX - tapSlop < x
                                && tapY + tapSlop > y
                                && tapY - tapSlop < y)) {
                            samePosition = true;
                            tapStreak += 1;
                        }
                    }

                    // A tap that is too late or too far away moves the anchor to itself but leaves
                    // tapStreak unchanged.
                    if (samePosition == false) {
                        tapX = point.xMid;
                        tapY = point.yMid;
                    }

                    // A second counted tap clears all the state, so the next tap on this sticker
                    // starts over as a new target.
                    if (tapStreak == 2) {
                        tapStreak = 0;
                        doubleTapTarget = null;
                        tapX = 0.f;
                        tapY = 0.f;
                    }
                }

                // This is updated on every single-finger down, so the 700 ms window is measured
                // from the latest tap, whether it counted or not.
                lastTapTime = tapTime;
            }
        }

        invalidate();
    }

    /**
     * The topmost sticker under the touch point, or null.
     */
    @Override
    public final Sticker getDraggableObjectAtPoint(MultiTouchController.PointInfo point) {
        // Walks from the end of the list, the reverse of the draw order, so where stickers overlap
        // the one drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).containsPoint(point.xMid, point.yMid)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public final void getPositionAndScale(Sticker sticker, MultiTouchController.PositionAndScale out) {
        // The controller's offsets map to the sticker's center.
        out.xOff = sticker.centerX;
        out.yOff = sticker.centerY;
        out.scale = sticker.scale;
    }

    @Override
    public final boolean setPositionAndScale(Sticker sticker, MultiTouchController.PositionAndScale pos, MultiTouchController.PointInfo point) {
        sticker.centerX = pos.xOff;
        sticker.centerY = pos.yOff;
        sticker.scale = pos.scale;
        // Returning true accepts the new values, and invalidate schedules a redraw so the change
        // shows.
        invalidate();
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed;

        // Feed the current event and its history samples to the multi-touch controller.
        try {
            // The pointer count comes from the reflected method when multi-touch is supported;
            // otherwise a single pointer is assumed.
            int count = MultiTouchController.multiTouchSupported
                    ? (Integer) MultiTouchController.m_getPointerCount.invoke(event)
                    : 1;
            int action = event.getAction();
            // The loop runs histLen history passes and then one pass for the current sample. For
            // example, 3 history entries with one pointer give passes 0, 1 and 2 from history, and
            // pass 3 reads getX and getY.
            int histLen = event.getHistorySize() / count;

            for (int histIdx = 0; histIdx <= histLen; histIdx++) {
                boolean processingHist = histIdx < histLen;

                if (MultiTouchController.multiTouchSupported && count != 1) {
                    // Limits the reads to MAX_TOUCH_POINTS entries of the controller's shared
                    // arrays.
                    int numPointers = Math.min(count, MultiTouchController.MAX_TOUCH_POINTS);
                    for (int ptrIdx = 0; ptrIdx < numPointers; ptrIdx++) {
                        int ptrId = (Integer) MultiTouchController.m_getPointerId.invoke(event, ptrIdx);
                        MultiTouchController.pointerIds[ptrIdx] = ptrId;
                        MultiTouchController.xVals[ptrIdx] = (Float) (processingHist
                                ? MultiTouchController.m_getHistoricalX.invoke(event, ptrIdx, histIdx)
                                : MultiTouchController.m_getX.invoke(event, ptrIdx));
                        MultiTouchController.yVals[ptrIdx] = (Float) (processingHist
                                ? MultiTouchController.m_getHistoricalY.invoke(event, ptrIdx, histIdx)
                                : MultiTouchController.m_getY.invoke(event, ptrIdx));
                        MultiTouchController.pressureVals[ptrIdx] = (Float) (processingHist
                                ? MultiTouchController.m_getHistoricalPressure.invoke(event, ptrIdx, histIdx)
                                : MultiTouchController.m_getPressure.invoke(event, ptrIdx));
                    }
                } else {
                    MultiTouchController.xVals[0] = processingHist ? event.getHistoricalX(histIdx) : event.getX();
                    MultiTouchController.yVals[0] = processingHist ? event.getHistoricalY(histIdx) : event.getY();
                    MultiTouchController.pressureVals[0] = processingHist
                            ? event.getHistoricalPressure(histIdx) : event.getPressure();
                }

                // History samples are always sent as ACTION_MOVE with the pressed flag set. The
                // current sample keeps its own action and counts as pressed unless it is an up, a
                // pointer-up (the action with its pointer-index bits stripped) or a cancel.
                controller.decodeTouchEvent(count,
                        MultiTouchController.xVals,
                        MultiTouchController.yVals,
                        MultiTouchController.pressureVals,
                        MultiTouchController.pointerIds,
                        processingHist ? MotionEvent.ACTION_MOVE : action,
                        processingHist || action != MotionEvent.ACTION_UP
                                && (action & ((1 << MultiTouchController.ACTION_POINTER_INDEX_SHIFT) - 1))
                                        != MultiTouchController.ACTION_POINTER_UP
                                && action != MotionEvent.ACTION_CANCEL,
                        processingHist ? event.getHistoricalEventTime(histIdx) : event.getEventTime());
            }

            // The event counts as handled only while the controller holds a selected object.
            consumed = controller.selectedObject != null;
        } catch (Exception e) {
            // Reflection or controller failures are logged, and the event is reported as unhandled
            // instead of being thrown.
            Log.e("MultiTouchController", "onTouchEvent() failed", e);
            consumed = false;
        }

        // Count taps on empty space when no sticker is touched.
        if (selectedSticker == null) {
            // Masking strips the pointer index, so only the first finger's ACTION_DOWN counts and
            // extra fingers do not.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                long tapTime = System.currentTimeMillis();

                // A count of 0 means no tap is pending, so this tap is recorded as the first.
                if (tapTracker.tapCount == 0) {
                    tapTracker.tapCount = 1;
                    tapTracker.lastTapTime = tapTime;
                    tapTracker.firstX = event.getX();
                    tapTracker.firstY = event.getY();
                } else {
                    boolean samePosition = false;
                    // lastTapTime is set only when a count starts, so the 700 ms window runs from
                    // the first tap of the pair.
                    if (tapTime - tapTracker.lastTapTime < 700L) {
                        float x = event.getX();
                        float y = event.getY();

                        if (tapTracker.firstX + tapTracker.tapSlop > x
                                && tapTracker.firstX - tapTracker.tapSlop < x
                                && tapTracker.firstY + tapTracker.tapSlop > y
                                && tapTracker.firstY - tapTracker.tapSlop < y) {
                            samePosition = true;
                            tapTracker.tapCount += 1;
                        }
                    }

                    // Unlike the sticker streak, a late or distant tap restarts the count at 1 and
                    // moves both the time and the position anchor here.
                    if (samePosition == false) {
                        tapTracker.tapCount = 1;
                        tapTracker.lastTapTime = tapTime;
                        tapTracker.firstX = event.getX();
                        tapTracker.firstY = event.getY();
                    }

                    // Two close taps reset the tracker, so a third tap begins a new pair.
                    if (tapTracker.tapCount == 2) {
                        tapTracker.tapCount = 0;
                        tapTracker.firstX = 0.f;
                        tapTracker.firstY = 0.f;
                    }
                }
            }
        }

        return consumed;
    }

    /**
     * do the initialize of the class
     * @param context
     * */
    public final void initialize(Context context) {
        Resources resources = context.getResources();

        borderPaint.setColor(Color.YELLOW);
        borderPaint.setStrokeWidth(5);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        // getDimension returns pixels for the current display density, so the slop scales with the
        // screen; TapTracker gets the same value.
        tapSlop = resources.getDimension(R.dimen.touch_area_interval);
        // onTouchEvent reads tapTracker on each touch where no sticker is selected, so this must
        // run before any touch; the constructor does that.
        tapTracker = new TapTracker();
        tapTracker.tapSlop = tapSlop;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (stickers == null) {
            return;
        }

        int count = stickers.size();

        // Index order paints earlier stickers first, so later ones cover them.
        for (int i = 0; i < count; i++) {
            Sticker sticker = stickers.get(i);
            sticker.draw(canvas);
        }
    }
}
