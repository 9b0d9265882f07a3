/*
 * Holds one saved creation item's card, its play icon and its thumbnail; the caller finds the
 * views and the constructor only keeps the references.
 */
package app.ads.render;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View binding of R.layout.item_creation.
 */
public final class ItemCreationBinding {
    public final CardView root;
    public final ImageView imgPlay;
    public final ImageView imgThumb;

    public ItemCreationBinding(CardView root, ImageView imgPlay, ImageView imgThumb) {
        this.root = root;
        this.imgPlay = imgPlay;
        this.imgThumb = imgThumb;
    }
}
