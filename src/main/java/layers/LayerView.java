/*
 * An ImageView that stores one ItemCallback, set through setOnImageClickListener. The interface
 * declares no methods.
 */
package layers;

import android.content.Context;
import android.widget.ImageView;

/**
 * The background layer under the collage's photo slots.
 */
public final class LayerView extends ImageView {
    public ItemCallback itemCallback;

    public LayerView(Context context) {
        super(context);
    }

    public void setOnImageClickListener(ItemCallback callback) {
        itemCallback = callback;
    }

    public interface ItemCallback {
    }
}
