package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.widget.Toast;

import app.storage.StorageNode;
import okhttp3.ResponseBody;

/**
 * Receives a GIF effect from storage and hands it to the editor's GifDownloadTask, which saves it
 * as the story's overlay.
 */
public final class GifPackDownloadListener implements StorageNode.LoadListener {
    public final StoryMakerActivity activity;

    public GifPackDownloadListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(byte[] data) {
        // The GIF keeps the last segment of its URL as its file name, e.g. "snow.gif".
        String[] parts = activity.effectPathParts;
        activity.gifFileName = parts[parts.length - 1];
        activity.gifProgressListener = activity.new GifDownloadTask();
        activity.gifProgressListener.execute(ResponseBody.create(null, data));
    }

    @Override
    public final void onFailed(Exception e) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "GIF Download Failed", Toast.LENGTH_SHORT).show();
    }
}
