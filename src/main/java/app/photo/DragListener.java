/*
 * Handles drag events on photo item views. On a drop it exchanges the bitmap and image path
 * between the view under the drop and the view carried as the drag's local state. Both views must
 * be PhotoItemView instances, or the casts throw.
 */
package app.photo;

import android.graphics.Bitmap;
import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {

    @Override
    public final boolean onDrag(final View view, final DragEvent dragEvent) {
        // On the drop, swap the images of the target and the dragged item
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            final PhotoItemView targetView = (PhotoItemView) view;
            final PhotoItemView draggedView = (PhotoItemView) dragEvent.getLocalState();
            // A missing photo item and a null path both become "", so the comparison below cannot
            // throw. Two items that both lack a path compare equal and are left as they are.
            String targetPath;
            if (targetView.getPhotoItem() != null) {
                targetPath = targetView.getPhotoItem().imagePath;
            } else {
                targetPath = "";
            }
            String draggedPath;
            if (draggedView.getPhotoItem() != null) {
                draggedPath = draggedView.getPhotoItem().imagePath;
            } else {
                draggedPath = "";
            }
            if (targetPath == null) {
                targetPath = "";
            }
            if (draggedPath == null) {
                draggedPath = "";
            }
            // Dropping an item onto itself, or onto one with the same path, changes nothing.
            if (!targetPath.equals(draggedPath)) {
                final Bitmap image = draggedView.getImage();
                draggedView.setImage("", targetView.photoBitmap);
                targetView.photoBitmap = image;
                // The paths are exchanged through a temporary, then both views redraw.
                final String imagePath = draggedView.getPhotoItem().imagePath;
                draggedView.getPhotoItem().imagePath = targetView.photoItem.imagePath;
                targetView.photoItem.imagePath = imagePath;
                targetView.refresh();
                draggedView.refresh();
            }
        }
        // Returning true for every action keeps this view receiving the rest of the drag,
        // including the drop.
        return true;
    }
}
