/*
 * Holds the editor top bar's back, title and save views, each looked up once by id under the given
 * root so callers reach them as fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding for story_header, the editor's top bar.
 */
public final class StoryHeaderBinding {
    private final View root;
    public final ImageView imgBack;
    public final TextView txtTitle;
    public final ImageView imgSave;

    public StoryHeaderBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not under root, and the field then stays
        // null.
        imgBack = root.findViewById(R.id.imgBack);
        txtTitle = root.findViewById(R.id.txtTitle);
        imgSave = root.findViewById(R.id.imgSave);
    }

    public View getRoot() {
        return root;
    }
}
