/*
 * Dismisses a view through an accessibility action rather than a swipe. If the behavior allows it,
 * the view is moved one full width sideways, made transparent, and the behavior's listener is
 * told. It returns whether the dismiss happened.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SwipeDismissAnimator implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;
    // The behavior keeps its direction package-private, so the command holds its own (library default).
    public int swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean canDismiss = this.behavior.canSwipeDismissView(view);
        if (canDismiss) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = this.swipeDirection;
            // The view moves left only for start-to-end in a right-to-left layout or end-to-start
            // in a left-to-right one; any other direction, including SWIPE_DIRECTION_ANY, moves it
            // right.
            boolean toLeft = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            int width = view.getWidth();
            if (toLeft) {
                // A view 300 pixels wide moving left is offset by -300, which places it just past
                // its own left edge.
                width = -width;
            }
            ViewCompat.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);
            if (this.behavior.getListener() != null) {
                this.behavior.getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    public SwipeDismissAnimator(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}
