/*
 * Holds one folder item's root, its cover image and its name text, all passed in by the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of item_folder_list.
 */
public final class FolderItemBinding {
    /**
     * Declared as View though the constructor takes a CardView, so card methods need a cast.
     */
    public final View root;
    public final ImageView folderImage;
    public final TextView folderName;

    public FolderItemBinding(CardView root, ImageView folderImage, TextView folderName) {
        this.root = root;
        this.folderImage = folderImage;
        this.folderName = folderName;
    }
}
