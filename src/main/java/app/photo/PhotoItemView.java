/*
 * Shows one collage slot as a photo cut to a mask and moves the photo in answer to touch. The
 * constructor decodes both bitmaps from the item's paths and wires a gesture detector for taps and
 * long presses. photoMatrix places the photo on screen, and reset rebuilds it, plus a copy for a
 * larger output size, from viewWidth, viewHeight and viewScale. onDraw paints the photo and then
 * the mask into one layer, so only the part of the photo under the mask's opaque pixels remains.
 */
package app.photo;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import gestures.MultiTouchHandler;
import utils.ImageUtils;

/**
 * One slot of the collage: the photo drawn with photoMatrix and cut to the slot's mask. Dragging
 * a finger pans the photo, two fingers zoom it (touchHandler), a tap reports the slot to the
 * collage, and a long press starts a drag that DragListener drops onto another slot.
 */
public final class PhotoItemView extends View {
    public PhotoItem photoItem;
    public Bitmap photoBitmap;
    public Bitmap maskBitmap;
    public float viewWidth;
    public float viewHeight;
    /**
     * Output size factor for scaledPhotoMatrix; at 1.0 both photo matrices fit the same size.
     */
    public float viewScale = 1.0f;
    public final Matrix photoMatrix = new Matrix();
    /**
     * Fits the photo to the view size times viewScale, e.g. a 300x400 view with viewScale 2 gives
     * a 600x800 target.
     */
    public final Matrix scaledPhotoMatrix = new Matrix();
    public final Matrix maskMatrix = new Matrix();
    public final Matrix scaledMaskMatrix = new Matrix();
    /**
     * Must be set before the first touch, since onTouchEvent calls it without a check.
     */
    public MultiTouchHandler touchHandler;
    public ItemDragCallback itemDragCallback;
    public RelativeLayout.LayoutParams originalLayoutParams;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestureDetector;

    public PhotoItemView(Context context, PhotoItem photoItem) {
        super(context);
        this.photoItem = photoItem;
        // BitmapFactory.decodeFile returns null when the file can't be decoded, which onDraw and
        // reset both allow for.
        photoBitmap = BitmapFactory.decodeFile(photoItem.imagePath);
        maskBitmap = ImageUtils.decodeBitmap(context, photoItem.maskPath);
        // DST_IN keeps the pixels already drawn only where the mask is opaque, scaling their alpha
        // by the mask's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only once the detector has ruled out a double tap; itemDragCallback must be
                // set by then.
                itemDragCallback.onPhotoItemClick(PhotoItemView.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The view itself is the drag's local state, so the drop handler can tell which
                // slot the drag came from; the empty clip carries no data.
                startDragAndDrop(ClipData.newPlainText("", ""), new DragShadowBuilder(PhotoItemView.this), PhotoItemView.this, 0);
            }
        });
    }

    public Bitmap getMaskImage() {
        return maskBitmap;
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }

    public Bitmap getImage() {
        return photoBitmap;
    }

    /** Shows another photo in this slot; the slot's item keeps its path. */
    public void setImage(String path, Bitmap bitmap) {
        // Only the bitmap changes; refresh then fits the new photo from scratch, so any earlier
        // pan or zoom is lost.
        photoBitmap = bitmap;
        refresh();
    }

    /** Fits the current photo to the slot again. */
    public void reset() {
        if (photoBitmap != null) {
            // viewWidth and viewHeight must already hold the slot's size, or the fit is made for a
            // wrong size.
            photoMatrix.set(ImageUtils.createMatrix(viewWidth, viewHeight, photoBitmap.getWidth(), photoBitmap.getHeight()));
            scaledPhotoMatrix.set(ImageUtils.createMatrix(viewWidth * viewScale, viewHeight * viewScale, photoBitmap.getWidth(), photoBitmap.getHeight()));
        }
    }

    public void refresh() {
        reset();
        invalidate();
    }

    public void setOnImageClickListener(ItemDragCallback callback) {
        itemDragCallback = callback;
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        originalLayoutParams = params;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both the gesture detector and touchHandler see every event, so a drag can pan the photo
        // and still end as a long press.
        gestureDetector.onTouchEvent(event);
        touchHandler.onTouchEvent(event);
        invalidate();
        // Returning true on the down event is what makes Android send this view the rest of the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The separate layer keeps DST_IN acting on this photo alone and not on whatever is drawn
        // under the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (photoBitmap != null) {
            canvas.drawBitmap(photoBitmap, photoMatrix, paint);
        }
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, maskMatrix, maskPaint);
        }
        // Restoring the layer composites the masked photo onto the canvas.
        canvas.restoreToCount(layer);
    }

    /** Reports a tapped slot to the collage. */
    public interface ItemDragCallback {
        void onPhotoItemClick(PhotoItemView view);
    }
}
