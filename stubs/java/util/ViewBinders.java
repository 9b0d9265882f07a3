// Stand-in for androidx.viewbinding.ViewBindings (not served): the child-view lookup the view
// bindings use.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinders {
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
