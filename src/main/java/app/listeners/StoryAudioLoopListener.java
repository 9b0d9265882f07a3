/*
 * When the story music finishes, this turns on looping and starts it again. After that the player
 * repeats on its own without more completion events.
 */
package app.listeners;

import android.media.MediaPlayer;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

// Completion listener that restarts the selected music in a loop
public class StoryAudioLoopListener implements MediaPlayer.OnCompletionListener {

    private final StoryMakerActivity activity;

    public StoryAudioLoopListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // This acts on the activity's player, not on the one passed to the callback.
        activity.mediaPlayer.setLooping(true);
        activity.mediaPlayer.start();
    }

}
