/*
 * Holds the three views of one colour item, already found by the caller; the constructor only
 * stores them, so a null passed in stays null.
 */
package app.ads.render;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of item_color.
 */
public final class ColorItemBinding {
    public final RelativeLayout root;
    public final ImageView cardColor;
    public final ImageView checkImage;

    public ColorItemBinding(RelativeLayout root, ImageView cardColor, ImageView checkImage) {
        this.root = root;
        this.cardColor = cardColor;
        this.checkImage = checkImage;
    }
}
