package app.listeners;

import app.list.adapters.ImageAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;

// Listener for the image adapter in the gallery
public class GalleryBindCallback implements ImageAdapter.ImageAdapterListener {

    public final GalleryActivity activity;

    /**
     * Only stores the activity; no adapter methods are overridden.
     */
    public GalleryBindCallback(GalleryActivity activity) {
        this.activity = activity;
    }

}
