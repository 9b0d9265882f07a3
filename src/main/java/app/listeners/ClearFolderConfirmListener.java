/*
 * Handles the confirming button of a dialog: it stops the story music if it is playing, dismisses
 * the dialog, deletes the selected folder under the app's internal files directory and closes the
 * story maker. The folder path is built from two string resources as
 * filesDir/frame_app_name/selected_folder. Both directories are created first, so the recursive
 * delete always runs on a path that exists.
 */
package app.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;

// Dialog click listener that stops the music, clears the selected folder
// in app data storage and finishes the activity
public class ClearFolderConfirmListener implements DialogInterface.OnClickListener {

    private final StoryMakerActivity activity;

    public ClearFolderConfirmListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        // The player is stopped and released only while it is playing; a paused player is left as
        // it is.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        dialogInterface.dismiss();

        String frameAppName = activity.getString(R.string.frame_app_name);
        String selectedFolder = activity.getString(R.string.selected_folder);
        File appDir = new File(activity.getFilesDir().getAbsolutePath() + "/" + frameAppName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File selectedDir = new File(appDir, selectedFolder + File.separator);
        if (!selectedDir.exists()) {
            selectedDir.mkdirs();
        }
        StoryMakerActivity.deleteRecursively(selectedDir.getAbsoluteFile());
        activity.finish();
    }

}
