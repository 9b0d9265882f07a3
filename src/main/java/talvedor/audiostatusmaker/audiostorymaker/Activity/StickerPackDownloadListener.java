package talvedor.audiostatusmaker.audiostorymaker.Activity;

import app.storage.StorageNode;

/**
 * Answer of the storage for a sticker-pack download. A failure closes the progress dialog; the
 * downloaded bytes are not handled yet (the online sticker-pack job).
 */
public final class StickerPackDownloadListener implements StorageNode.LoadListener {
    public final StoryMakerActivity activity;

    public StickerPackDownloadListener(StoryMakerActivity activity) {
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
