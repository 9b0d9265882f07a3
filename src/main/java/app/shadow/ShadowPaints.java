/*
 * Holds reusable paints and three shadow tones derived from one base color. The constructor
 * applies black, and setShadowColor later recolors the tones and fillPaint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

// Paints, colors and gradient stops used to draw shadows.
public final class ShadowPaints {

    public final Path pathCache = new Path();

    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = { 0.0f, .5f, 1.0f };
    public static final int[] penumbraColors = new int[4];
    public static final float[] penumbraStops = { 0.0f, 0f, .5f, 1.0f };

    /**
     * These hold full colors, not bare alpha values: the shadow color with its alpha replaced.
     */
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public final Paint clearPaint = new Paint();
    public final Paint fillPaint = new Paint();

    public final Paint basePaint;
    public final Paint copiedPaint;

    public ShadowPaints() {
        setShadowColor(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        basePaint = new Paint(Paint.DITHER_FLAG);
        basePaint.setStyle(Paint.Style.FILL);

        // Paint's copy constructor takes basePaint's settings as they are at this point, so later
        // changes to basePaint do not reach this paint.
        copiedPaint = new Paint(basePaint);
    }

    public final void setShadowColor(int shadowColor) {
        // Alphas of 68, 20 and 0 out of 255 give roughly 27%, 8% and fully transparent versions of
        // the color. For example, black becomes 0x44000000 here.
        startAlpha = ColorUtils.setAlphaComponent(shadowColor, 68);
        midAlpha = ColorUtils.setAlphaComponent(shadowColor, 20);
        endAlpha = ColorUtils.setAlphaComponent(shadowColor, 0);

        fillPaint.setColor(startAlpha);
    }

}
