package app.listeners;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;

import java.util.ArrayList;

// Starts loading the music list in the background
public class LoadMusicRunnable implements Runnable {

    private final MusicActivity activity;

    public LoadMusicRunnable(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void run() {
        // The new list is created and then dropped.
        new ArrayList<>();
        // Starts the load; the result is handled in LoadMusicTask.onPostExecute.
        new LoadMusicTask(activity).execute();
    }

}
