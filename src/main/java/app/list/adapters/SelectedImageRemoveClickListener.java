/*
 * Removes one image from the gallery's shared selection when its remove button is tapped. It reads
 * the tapped path from the adapter at the holder's current position and drops it from
 * GalleryActivity.selectedImages. It then redraws both the selected strip and the main image grid,
 * and hides the strip once nothing is selected.
 */
package app.list.adapters;

import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;

import app.listeners.GalleryItemCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectedImageRemoveClickListener implements View.OnClickListener {
    public final SelectedImageAdapter adapter;
    public final SelectedImageAdapter.SelectedImageHolder holder;

    public SelectedImageRemoveClickListener(SelectedImageAdapter adapter, SelectedImageAdapter.SelectedImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SelectedImageAdapter.SelectedImageListener listener = adapter.listener;
        String path = adapter.paths.get(holder.getAdapterPosition());
        // The cast relies on SelectedImageAdapter having been given a GalleryItemCallback as its
        // listener.
        GalleryItemCallback callback = (GalleryItemCallback) listener;
        GalleryActivity.selectedImages.remove(path);
        // Both adapters read the shared selectedImages list, so both redraw after the change.
        callback.activity.selectedAdapter.notifyDataSetChanged();
        callback.activity.imageAdapter.notifyDataSetChanged();
        ArrayList<String> selectedImages = GalleryActivity.selectedImages;
        String bucketId = callback.bucketId;
        // Removes the first entry equal to the callback's folder bucket id
        try {
            Iterator<String> iterator = selectedImages.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (next.equals(bucketId)) {
                    // Leaving the loop right after list.remove keeps the iterator from being used
                    // again on the changed list, which would throw
                    // ConcurrentModificationException.
                    selectedImages.remove(next);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The strip is hidden once no image is left selected.
        if (GalleryActivity.selectedImages.size() == 0) {
            callback.activity.binding.selectedLayout.setVisibility(View.GONE);
        }
    }
}
