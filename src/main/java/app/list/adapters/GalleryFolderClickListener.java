/*
 * Opens a gallery folder when its card is tapped. It queries MediaStore for that folder's bucket,
 * newest first, and keeps the paths of non-empty files in the activity's images list. It then
 * swaps the folder list for a new image grid and sets the toolbar title to the folder name. It
 * also rebuilds the selected-images strip from the static GalleryActivity.selectedImages, so
 * selections made in other folders stay listed. All state it changes lives on the GalleryActivity
 * reached through the adapter's listener, cast to GalleryFolderHost.
 */
package app.list.adapters;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryFolderHost;
import app.listeners.GalleryBindCallback;
import app.listeners.GalleryItemCallback;

import java.io.File;
import java.util.ArrayList;

public final class GalleryFolderClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;

    public GalleryFolderClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FolderAdapter.FolderAdapterListener listener = adapter.listener;
        // Read at tap time so moves since binding are reflected; RecyclerView reports NO_POSITION
        // (-1) while the item is being removed or a layout is pending.
        int position = holder.getAdapterPosition();
        GalleryFolderHost host = (GalleryFolderHost) listener;
        String bucketId = host.activity.folders.get(position).bucketId;
        String folderName = host.activity.folders.get(position).name;
        GalleryActivity galleryActivity = host.activity;
        // Asks for the file path column (_data) and _id, binds bucketId as the selection argument,
        // and sorts by date taken, newest first.
        Cursor cursor = galleryActivity.getApplicationContext().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?",
                        new String[]{bucketId}, "datetaken DESC");
        // collect the non-empty images of the chosen folder
        galleryActivity.images = new ArrayList<>();
        // Visits rows by index; File.length() returns 0 both for missing and for zero-byte files,
        // so both kinds are skipped.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int columnIndex = cursor.getColumnIndex("_data");
            if (new File(cursor.getString(columnIndex)).length() != 0) {
                galleryActivity.images.add(cursor.getString(columnIndex));
            }
        }
        // Closes the cursor once the paths are copied out, before any view work.
        cursor.close();
        galleryActivity.binding.imageList.setVisibility(View.VISIBLE);
        // The new adapter is also stored in galleryActivity.selectedAdapter, which
        // GalleryImageClickListener calls notifyDataSetChanged on, so it must be set before any
        // image tap.
        galleryActivity.binding.selectedList
                .setAdapter(galleryActivity.selectedAdapter = new SelectedImageAdapter(galleryActivity,
                        GalleryActivity.selectedImages, new GalleryItemCallback(galleryActivity, bucketId)));
        // ImageAdapter receives the activity's images list itself, and GalleryImageClickListener
        // indexes that same list by adapter position.
        galleryActivity.binding.imageList.setAdapter(galleryActivity.imageAdapter =
                new ImageAdapter(galleryActivity, galleryActivity.images, new GalleryBindCallback(galleryActivity)));
        host.activity.binding.folderList.setVisibility(View.GONE);
        host.activity.binding.imageList.setVisibility(View.VISIBLE);
        // An empty folder hides the image list.
        ArrayList images = galleryActivity.images;
        if (images == null || images.size() <= 0) {
            galleryActivity.binding.imageList.setVisibility(View.GONE);
        }
        // Sets the title last, using the name read before the lists were replaced.
        host.activity.binding.toolbar.title.setText(folderName);
    }
}
