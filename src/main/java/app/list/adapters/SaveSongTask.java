/*
 * The insert runs off the main thread, and the list reload starts in onPostExecute, only after the
 * insert has returned.
 */
package app.list.adapters;

import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import entity.SongItem;

import java.util.ArrayList;
import java.util.List;

// Stores a downloaded song in the database, then reloads the song list
public final class SaveSongTask extends AsyncTask<Void, Void, Void> {
    public final MusicAdapter owner;
    public final String path;
    public final String songFile;
    public final int index;

    @Override
    public final Void doInBackground(Void[] params) {
        SongItem songItem = new SongItem();
        // path is the downloaded local file and songFile the source it was downloaded from;
        // LoadSongTask later looks rows up by songFile.
        songItem.path = this.path;
        songItem.songFile = this.songFile;
        AppDatabaseHolder.getInstance(owner.activity).database.musicDao().insert(songItem);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // LoadListTask gets a one-element array holding a new empty list, plus the index of the
        // downloaded row.
        List[] lists = {new ArrayList()};
        new LoadListTask(owner, lists, index).execute(new Void[0]);
    }

    public SaveSongTask(MusicAdapter owner, String path, String songFile, int index) {
        this.owner = owner;
        this.path = path;
        this.songFile = songFile;
        this.index = index;
    }
}
