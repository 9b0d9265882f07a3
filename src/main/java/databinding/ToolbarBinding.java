package databinding;

import android.view.View;
import android.widget.TextView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of layout_toolbar, the title bar included in the gallery and frame screens.
 */
public final class ToolbarBinding {
    public final View root;
    public final TextView title;

    public ToolbarBinding(View root, TextView title) {
        this.root = root;
        this.title = title;
    }

    /**
     * A null root throws here, and a missing title id leaves title null.
     */
    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root, root.findViewById(R.id.toolbar_title));
    }
}
