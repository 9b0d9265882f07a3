/*
 * Handles the confirming button of the delete dialog used before Android 11: it removes the
 * previewed video file directly and closes the preview.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

import java.io.File;

// After confirm listener for the delete video file clicked item
public class DeleteFileConfirmListener implements DialogInterface.OnClickListener{

    final VideoPreviewActivity activity;

    public DeleteFileConfirmListener(VideoPreviewActivity activity){
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        File file = new File(Uri.parse(activity.videoPath).getPath());
        // The dialog is dismissed and the activity finished only when the file existed and was
        // deleted; otherwise both stay open.
        if (file.exists() && file.delete()) {
            dialogInterface.dismiss();
            activity.finish();
        }
    }
}
