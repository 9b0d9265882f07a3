package talvedor.audiostatusmaker.audiostorymaker.Activity;

import app.list.adapters.FolderAdapter;

/**
 * The folder list's listener: the gallery screen whose folder is opened.
 */
public final class GalleryFolderHost implements FolderAdapter.FolderAdapterListener {
    public final GalleryActivity activity;

    public GalleryFolderHost(GalleryActivity activity) {
        this.activity = activity;
    }
}
