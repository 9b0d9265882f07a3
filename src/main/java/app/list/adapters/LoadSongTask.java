/*
 * The lookup runs in doInBackground, off the main thread, while onPostExecute runs on the main
 * thread, so every change to the player and the list happens there.
 */
package app.list.adapters;

import android.media.MediaPlayer;
import android.os.AsyncTask;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;

import app.database.AppDatabaseHolder;

import entity.SongItem;

// Looks up a saved song, stops the current playback and hands the song to the activity
public final class LoadSongTask extends AsyncTask<Void, Void, SongItem> {
    public final MusicAdapter owner;
    public final String songFile;

    @Override
    public final SongItem doInBackground(Void[] params) {
        return AppDatabaseHolder.getInstance(owner.activity).database.musicDao().findBySongFile(this.songFile);
    }

    @Override
    public final void onPostExecute(SongItem songItem) {
        super.onPostExecute(songItem);
        MediaPlayer mediaPlayer = owner.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            owner.mediaPlayer.stop();
            // Releasing the player frees it, and clearing the field makes later null checks treat
            // nothing as playing; the previously selected row is then redrawn.
            owner.mediaPlayer.release();
            owner.mediaPlayer = null;
            owner.notifyItemChanged(owner.selectedPosition);
        }
        ((MusicActivity) owner.listener).selectSong(songItem, null, false);
        // Set after the song is selected; DownloadClickListener ignores taps while this is true.
        owner.playing = true;
    }

    public LoadSongTask(MusicAdapter owner, String songFile) {
        this.owner = owner;
        this.songFile = songFile;
    }
}
