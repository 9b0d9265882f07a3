/*
 * Inflates the frame selection screen and binds its toolbar and its frame list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of activity_frame_select.
 */
public final class ActivityFrameSelectBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView frameList;

    private ActivityFrameSelectBinding(View root) {
        this.root = root;
        // The toolbar's own child views are found by ToolbarBinding inside the view with id
        // toolbar, not in the whole screen.
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.frameList = root.findViewById(R.id.frameList);
    }

    public static ActivityFrameSelectBinding inflate(LayoutInflater inflater) {
        return new ActivityFrameSelectBinding(inflater.inflate(R.layout.activity_frame_select, null, false));
    }
}
