// Stand-in for the ColorWheel view (com.apandroid:colorwheel, not served): a hue/saturation wheel
// that reports the touched colour to its listener.
package com.apandroid.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ColorWheel extends View {
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Function1 colorChangeListener;

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorChangeListener(Function1 listener) {
        colorChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float r = Math.min(w, h) / 2.0f;
        huePaint.setShader(new SweepGradient(w / 2.0f, h / 2.0f, HUES, null));
        whitePaint.setShader(new RadialGradient(w / 2.0f, h / 2.0f, r, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    /**
     * Draws only the wheel, with no thumb marking the picked colour as the library's view does.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2.0f;
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, r, huePaint);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, r, whitePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2.0f;
        float dy = event.getY() - getHeight() / 2.0f;
        float r = Math.min(getWidth(), getHeight()) / 2.0f;
        // the sweep runs clockwise from red; HSV hue runs the other way
        float hue = (360.0f - (float) Math.toDegrees(Math.atan2(dy, dx)) + 360.0f) % 360.0f;
        float saturation = Math.min(1.0f, (float) Math.hypot(dx, dy) / r);
        if (colorChangeListener != null) {
            colorChangeListener.invoke(Color.HSVToColor(new float[]{hue, saturation, 1.0f}));
        }
        return true;
    }
}
