package app.photo;

import android.graphics.Bitmap;
import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {

    @Override
    public final boolean onDrag(final View view, final DragEvent dragEvent) {
        // 3 = DragEvent.ACTION_DROP: swap the images of the target and the dragged item
        if (dragEvent.getAction() == 3) {
            final PhotoItemView puzzleItemView = (PhotoItemView) view;
            final PhotoItemView puzzleItemView2 = (PhotoItemView) dragEvent.getLocalState();
            Object o;
            if (puzzleItemView.getPhotoItem() != null) {
                o = puzzleItemView.getPhotoItem().imagePath;
            } else {
                o = "";
            }
            Object o2;
            if (puzzleItemView2.getPhotoItem() != null) {
                o2 = puzzleItemView2.getPhotoItem().imagePath;
            } else {
                o2 = "";
            }
            // A null path counts as "", so a view with no item and one with a null path are
            // treated as equal and nothing is swapped.
            if (o == null) {
                o = "";
            }
            if (o2 == null) {
                o2 = "";
            }
            if (!o.equals(o2)) {
                final Bitmap image = puzzleItemView2.getImage();
                puzzleItemView2.setImage("", puzzleItemView.photoBitmap);
                puzzleItemView.photoBitmap = image;
                // This line needs both views to hold a PhotoItem. The null guards above only cover
                // the comparison.
                final String imagePath = puzzleItemView2.getPhotoItem().imagePath;
                puzzleItemView2.getPhotoItem().imagePath = puzzleItemView.photoItem.imagePath;
                puzzleItemView.photoItem.imagePath = imagePath;
                puzzleItemView.refresh();
                puzzleItemView2.refresh();
            }
        }
        // Returning true for every action keeps this view receiving the rest of the drag events.
        return true;
    }
}
