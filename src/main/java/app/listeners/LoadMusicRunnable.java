/*
 * Starts a new LoadMusicTask for the music screen on each run. A fresh task is needed because an
 * AsyncTask instance can be executed only once.
 */
package app.listeners;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;


// Starts loading the music list in the background
public class LoadMusicRunnable implements Runnable {

    private final MusicActivity activity;

    public LoadMusicRunnable(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public void run() {
        new LoadMusicTask(activity).execute();
    }

}
