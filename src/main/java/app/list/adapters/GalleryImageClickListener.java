/*
 * Toggles an image's selection when its grid cell is tapped, keeping the paths in the static
 * GalleryActivity.selectedImages. Adding an image shows the selected strip, and removing the last
 * one hides it. Both the image grid and the strip adapters are fully refreshed after a change. A
 * tap on an unselected image while five are held only shows a limit toast. Any exception is shown
 * as a long toast.
 */
package app.list.adapters;

import android.view.View;
import android.widget.Toast;

import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;
import app.listeners.GalleryBindCallback;

public final class GalleryImageClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public GalleryImageClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ImageAdapter.ImageAdapterListener listener = adapter.listener;
        // Taken at tap time rather than bind time, so inserts or removals before this row don't
        // shift the lookup.
        int position = holder.getAdapterPosition();
        GalleryBindCallback callback = (GalleryBindCallback) listener;
        try {
            // at most 5 images can be selected; selected ones can always be removed
            if (GalleryActivity.selectedImages.size() < 5
                    || GalleryActivity.selectedImages.contains(callback.activity.images.get(position))) {
                // Matches by path string equality; for example, with 5 selected, tapping one of
                // them removes it and leaves 4, while tapping a new image falls to the limit
                // toast.
                if (GalleryActivity.selectedImages.contains(callback.activity.images.get(position))) {
                    GalleryActivity.selectedImages.remove(callback.activity.images.get(position));
                } else {
                    callback.activity.binding.selectedLayout.setVisibility(View.VISIBLE);
                    // The cast is needed because the element type is not known here at compile
                    // time.
                    GalleryActivity.selectedImages.add((String) callback.activity.images.get(position));
                }
                // Full refresh so every visible cell recomputes its check mark from
                // selectedImages, and the strip reflects the new list.
                callback.activity.imageAdapter.notifyDataSetChanged();
                callback.activity.selectedAdapter.notifyDataSetChanged();
                // Checked after the refresh so the strip hides when the removal emptied the list.
                if (GalleryActivity.selectedImages.size() == 0) {
                    callback.activity.binding.selectedLayout.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(callback.activity, "Maximum 5 Images Select", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches everything in the block, including index or null failures, and shows the
            // exception text instead of crashing.
            Toast.makeText(callback.activity.getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
