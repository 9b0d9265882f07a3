/*
 * A RelativeLayout that holds a collage's source bitmap and its photo items, and passes taps on
 * item views to a registered ClickListener. The constructor records the bitmap's size and creates
 * one shared DragListener. setClickListener must be called before any item is tapped, because
 * onPhotoItemClick calls the listener directly.
 */
package app.photo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

import layers.LayerView;

import java.util.ArrayList;
import java.util.List;

public final class PhotoCollageView extends RelativeLayout implements PhotoItemView.ItemDragCallback {
    public LayerView backgroundView;
    public List<PhotoItem> photoItems;
    public Bitmap bitmap;
    public float scaleX;
    public float scaleY;
    public ArrayList selectedItems;
    public int bitmapWidth;
    public int bitmapHeight;
    public DragListener dragListener;
    public ClickListener clickListener;
    public float itemScale;
    public ArrayList itemViews = new ArrayList();
    public float ratio;

    /**
     * The bitmap must be non-null, since its width and height are read at once. The photo item
     * list is stored as given, not copied, so later changes to it show here.
     */
    public PhotoCollageView(StoryMakerActivity activity, ArrayList photoItems, Bitmap bitmap) {
        super(activity);
        dragListener = new DragListener();
        scaleX = 1.0f;
        scaleY = 1.0f;

        this.photoItems = photoItems;
        this.bitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = this.bitmap.getHeight();
        selectedItems = new ArrayList();
        // Draws this layout through an offscreen hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }


    public void setClickListener(final ClickListener listener) {
        clickListener = listener;
    }

    public void setQuickActionClickListener(final QuickActionClickListener listener) {
    }

    /**
     * Reached through the ItemDragCallback when an item view is clicked.
     */
    @Override
    public void onPhotoItemClick(PhotoItemView view) {
        clickListener.onPhotoClick(view);
    }

    public interface ClickListener {
        void onPhotoClick(PhotoItemView view);
    }

    public interface QuickActionClickListener {
    }
}
