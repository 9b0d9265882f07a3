/*
 * Once the video is prepared, seeks it to 200 ms and resets the play button, seek bar and time
 * text. It also stores the duration on the activity and uses it as the seek bar maximum.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

// Resets the player controls and shows the duration once the video is prepared
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    private final VideoPreviewActivity activity;

    public VideoPreparedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.binding.videoView.seekTo(200);
        activity.binding.playButton.setVisibility(View.VISIBLE);
        activity.binding.playButton.setImageResource(R.drawable.ic_play);
        activity.binding.seekBar.setProgress(0);
        activity.binding.currentTimeText.setText("00:00");
        // The seek bar's range is the duration in milliseconds, so a 90000 ms video gives
        // positions 0 to 90000.
        activity.duration = mediaPlayer.getDuration();
        activity.binding.seekBar.setMax(activity.duration);

        // A formatting error is printed and leaves the duration text unchanged.
        try {
            activity.binding.durationText.setText("" + VideoPreviewActivity.formatTime(activity.duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
