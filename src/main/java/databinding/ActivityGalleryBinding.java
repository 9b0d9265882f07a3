/*
 * Inflates the gallery screen and binds its toolbar, folder and image lists, the selected images
 * area with its list, and the next button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of activity_gallery.
 */
public final class ActivityGalleryBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final RecyclerView folderList;
    public final RecyclerView imageList;
    public final RelativeLayout selectedLayout;
    public final RecyclerView selectedList;
    public final TextView btnNext;

    private ActivityGalleryBinding(View root) {
        this.root = root;
        // ToolbarBinding binds only the view found under the toolbar id.
        this.toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.folderList = root.findViewById(R.id.folderList);
        this.imageList = root.findViewById(R.id.imageList);
        this.selectedLayout = root.findViewById(R.id.selectedLayout);
        this.selectedList = root.findViewById(R.id.selectedList);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    /**
     * The root isn't attached to a parent; the caller must set it as the content view.
     */
    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return new ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false));
    }
}
