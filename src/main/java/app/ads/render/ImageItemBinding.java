/*
 * Holds one gallery image item's card, its picture and its check mark; the constructor only stores
 * the views the caller has already found.
 */
package app.ads.render;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View binding of item_images_list.
 */
public final class ImageItemBinding {
    public final CardView root;
    public final ImageView image;
    public final ImageView check;

    public ImageItemBinding(CardView root, ImageView image, ImageView check) {
        this.root = root;
        this.image = image;
        this.check = check;
    }
}
