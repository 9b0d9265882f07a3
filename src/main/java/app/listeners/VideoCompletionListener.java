/*
 * When the preview video ends, resets the controls to their start state: the play icon is visible,
 * the seek bar is at 0 and the time text reads 00:00.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

// Listener on completion of the video playing in the media player in Android
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    private final VideoPreviewActivity activity;

    public VideoCompletionListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.binding.playButton.setVisibility(View.VISIBLE);
        activity.binding.playButton.setImageResource(R.drawable.ic_play);
        activity.binding.seekBar.setProgress(0);
        activity.binding.currentTimeText.setText("00:00");
        // Pending posts of the activity's update runnable are removed from its handler, so it
        // stops running after the reset.
        activity.handler.removeCallbacks(activity.updateRunnable);
    }

}
