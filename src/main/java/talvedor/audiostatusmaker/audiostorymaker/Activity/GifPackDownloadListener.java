package talvedor.audiostatusmaker.audiostorymaker.Activity;

import app.storage.StorageNode;

/**
 * Answer of the storage for a GIF-effect download. A failure closes the progress dialog; the
 * downloaded bytes are not handled yet (the online GIF-effect job).
 */
public final class GifPackDownloadListener implements StorageNode.LoadListener {
    public final StoryMakerActivity activity;

    public GifPackDownloadListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(byte[] data) {
    }

    @Override
    public void onFailed(Exception e) {
        activity.progressDialog.dismiss();
    }
}
