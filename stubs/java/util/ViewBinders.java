// Stand-in for androidx.viewbinding.ViewBindings (the view-binding runtime is not served).
package util;

import android.view.View;
import android.view.ViewGroup;

public class ViewBinders {
    /** The first view with the id among root's descendants, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
