/*
 * Loads all music rows off the main thread through the database holder. Back on the main thread,
 * it hands the list to the caller's one-slot array and to the owning MusicAdapter, then redraws
 * the row at position.
 */
package app.list.adapters;

import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import java.util.List;

public final class LoadListTask extends AsyncTask<Void, Void, List> {
    public final MusicAdapter owner;
    public final List[] lists;
    public final int position;

    public LoadListTask(MusicAdapter owner, List[] lists, int position) {
        this.owner = owner;
        this.lists = lists;
        this.position = position;
    }

    @Override
    public List doInBackground(Void[] params) {
        // Runs on the background thread, so the database query does not block the UI.
        return AppDatabaseHolder.getInstance(owner.activity).database.musicDao().getAll();
    }

    @Override
    public void onPostExecute(List list) {
        super.onPostExecute(list);
        // Slot 0 is written, so the array needs at least one element; the caller reads the loaded
        // list from there.
        this.lists[0] = list;
        owner.songs = list;
        owner.notifyItemChanged(this.position);
    }
}
