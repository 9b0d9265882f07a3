/*
 * Callback that takes a picked color and rebuilds a top-to-bottom gradient, with the picked color
 * on top and the shared end color at the bottom. It then sets the gradient as a view's background.
 * All state lives in one-element arrays passed in by the creator, so the latest color, color pair
 * and drawable stay visible to the creator and to any other code holding the same arrays.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GradientColorListener implements Function1 {
    public final int[] colorValue;
    public final int[][] colorPairs;
    public final int[] endColor;
    public final GradientDrawable[] drawables;
    public final View view;

    public GradientColorListener(int[] colorValue, int[][] colorPairs, int[] endColor,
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
        // The order {picked, end} puts the picked color at the top edge of the TOP_BOTTOM
        // gradient.
        colorPairs[0] = new int[]{colorValue[0], endColor[0]};
        drawables[0] =
                new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorPairs[0]);
        drawables[0].setCornerRadius(0.0f);
        view.setBackgroundDrawable(drawables[0]);
        // Nothing is reported back; the effect is only the updated arrays and the new background.
        return null;
    }
}
