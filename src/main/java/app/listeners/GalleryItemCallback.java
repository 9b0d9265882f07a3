package app.listeners;

import app.list.adapters.SelectedImageAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;

// Listener for the selected image adapter in the gallery
public class GalleryItemCallback implements SelectedImageAdapter.SelectedImageListener {

    public final GalleryActivity activity;
    public final String bucketId;

    /**
     * The activity and folder bucket id are only stored here; no adapter methods are overridden.
     */
    public GalleryItemCallback(GalleryActivity activity, String bucketId) {
        this.activity = activity;
        this.bucketId = bucketId;
    }

}
