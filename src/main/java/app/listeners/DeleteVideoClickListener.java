/*
 * Starts deleting the previewed video and picks the route by Android version. On Android 11 and
 * later the file is scanned first, so that MediaScanListener can ask the system for delete
 * confirmation. On older versions a YES/NO dialog leads to DeleteFileConfirmListener or
 * DismissDialogListener.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

// Click listener for delete option with activity holder
public class DeleteVideoClickListener implements View.OnClickListener{

    private final VideoPreviewActivity activity;

    public DeleteVideoClickListener(VideoPreviewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String filePath = activity.videoPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Scanning makes sure the file has a media store row that MediaScanListener can look
            // up by its path.
            MediaScannerConnection.scanFile(activity, new String[]{filePath}, new String[]{"video/*"}, new MediaScanListener(activity));
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setMessage("Do you want to delete this story?");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "YES", new DeleteFileConfirmListener(activity));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO", new DismissDialogListener());
            alertDialog.show();
        }

    }
}
