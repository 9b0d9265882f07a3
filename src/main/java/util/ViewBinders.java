package util;

import android.view.View;

/**
 * Looks up a view of a row or screen layout for the view-binding classes.
 */
public final class ViewBinders {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
