/*
 * Holds one picked image item's layout, its remove button and its image; the constructor only
 * keeps the views it is given.
 */
package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_selected_image.
 */
public final class SelectedImageBinding {
    public final ConstraintLayout root;
    public final ImageView removeButton;
    public final ImageView selectedImage;

    public SelectedImageBinding(ConstraintLayout root, ImageView removeButton, ImageView selectedImage) {
        this.root = root;
        this.removeButton = removeButton;
        this.selectedImage = selectedImage;
    }
}
