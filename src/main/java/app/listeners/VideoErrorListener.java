/*
 * On a player error, shows a toast and removes the activity's update runnable from its handler.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

// Listener when there's error in the mediaPlayer reader
public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final VideoPreviewActivity activity;

    public VideoErrorListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(activity.context, "Video Player Supporting Issue.", Toast.LENGTH_SHORT).show();
        try {
            activity.handler.removeCallbacks(activity.updateRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true marks the error as handled, so the player does not go on to call the
        // completion listener.
        return true;
    }

}
