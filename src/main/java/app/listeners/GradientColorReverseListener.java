/*
 * Callback that takes a picked color and rebuilds a top-to-bottom gradient, with the shared end
 * color on top and the picked color at the bottom. It then sets the gradient as a view's
 * background. This is the mirror of GradientColorListener. Its results go into the same kind of
 * shared one-element arrays, so whoever holds those arrays sees the latest color, pair and
 * drawable.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GradientColorReverseListener implements Function1 {
    public final int[] colorValue;
    public final int[][] colorPairs;
    public final int[] endColor;
    public final GradientDrawable[] drawables;
    public final View view;

    public GradientColorReverseListener(int[] colorValue, int[][] colorPairs, int[] endColor,
                                        GradientDrawable[] drawables, View view) {
        this.colorValue = colorValue;
        this.colorPairs = colorPairs;
        this.endColor = endColor;
        this.drawables = drawables;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        colorValue[0] = (Integer) obj;
        // The order {end, picked} puts the picked color at the bottom edge of the TOP_BOTTOM
        // gradient.
        colorPairs[0] = new int[]{endColor[0], colorValue[0]};
        this.drawables[0] =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorPairs[0]);
        this.drawables[0].setCornerRadius(0.0f);
        view.setBackgroundDrawable(this.drawables[0]);
        // Nothing is reported back; the effect is only the updated arrays and the new background.
        return null;
    }
}
