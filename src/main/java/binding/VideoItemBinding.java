/*
 * Holds one video item's root and its five child views, found by the caller and only stored here.
 */
package binding;

import android.view.View;

/**
 * View binding of R.layout.video_item.
 */
public final class VideoItemBinding {
    public final View root;
    /**
     * All fields are typed as View, so callers must cast to use anything beyond View's own
     * methods.
     */
    public final View btnOpenVideo;
    public final View btnShareVideo;
    public final View fmDone;
    public final View progressBar;
    public final View tvName;

    public VideoItemBinding(View root, View btnOpenVideo, View btnShareVideo, View fmDone, View progressBar, View tvName) {
        this.root = root;
        this.btnOpenVideo = btnOpenVideo;
        this.btnShareVideo = btnShareVideo;
        this.fmDone = fmDone;
        this.progressBar = progressBar;
        this.tvName = tvName;
    }
}
