package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import p0.c0_2;
import p0.p0_2;

import q0.k_2;

public final class SwipeDismissAnimator implements k_2 {
    public final SwipeDismissBehavior behavior;

    @Override
    public final boolean a(View view) {
        // When the behavior refuses the dismiss, the view is left untouched and false reports the
        // action as not handled.
        boolean canDismiss = this.behavior.s(view);
        if (canDismiss) {
            WeakHashMap<View, p0_2> weakHashMap = c0_2.a;
            // Layout direction 1 is right-to-left
            boolean isRtl = c0_2.e_2.d(view) == 1;
            int direction = this.behavior.d;
            // The dismiss edge depends on both the swipe direction setting and layout direction,
            // so the same setting mirrors under right-to-left.
            boolean toLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int width = view.getWidth();
            if (toLeft) {
                // A negative offset moves the view off the left edge; for a 300 px view it ends at
                // -300.
                width = -width;
            }
            c0_2.j(view, width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    public SwipeDismissAnimator(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}
