package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.widget.Toast;

import app.storage.StorageNode;
import okhttp3.ResponseBody;

/**
 * Receives a sticker pack from storage and hands it to the editor's StickerDownloadTask, which
 * saves and unzips it into the sticker grid.
 */
public final class StickerPackDownloadListener implements StorageNode.LoadListener {
    public final StoryMakerActivity activity;

    public StickerPackDownloadListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(byte[] data) {
        // The pack is the one of the selected tab: ".../love.zip" is saved as "love.zip" and
        // unzipped into the folder "love", as the tab listener expects.
        String path = activity.stickerCategory.getSticker().get(activity.binding.tabSticker.getSelectedTabPosition()).getStickers();
        String[] parts = path.split("/");
        activity.stickerZipName = parts[parts.length - 1];
        activity.stickerFolderName = activity.stickerZipName.substring(0, activity.stickerZipName.indexOf("."));
        activity.stickerProgressListener = activity.new StickerDownloadTask();
        activity.stickerProgressListener.execute(ResponseBody.create(null, data));
    }

    @Override
    public final void onFailed(Exception e) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Sticker Download Failed", Toast.LENGTH_SHORT).show();
    }
}
