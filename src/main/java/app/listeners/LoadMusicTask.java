/*
 * Reads all saved music rows from the database on a background thread. Back on the main thread, a
 * non-empty result is wrapped in a MusicAdapter and attached to the activity's recycler view with
 * a vertical linear layout and the default animator. A null or empty result instead shows the
 * no-internet message and a toast. In either case the activity's progress dialog is dismissed when
 * one exists.
 */
package app.listeners;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.database.AppDatabaseHolder;
import app.list.adapters.MusicAdapter;
import app.utils.ProgressDialogHolder;
import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;

import java.util.List;

// Loads the saved music list from the database in the background and shows it in the list
public final class LoadMusicTask extends AsyncTask<Void, Void, List> {

    private final MusicActivity activity;

    public LoadMusicTask(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    protected List doInBackground(Void... voids) {
        return AppDatabaseHolder.getInstance(activity).database.musicDao().getAll();
    }

    @Override
    protected void onPostExecute(List list) {
        super.onPostExecute(list);
        if (list != null && list.size() > 0) {
            activity.musicAdapter = new MusicAdapter(activity, list, activity);
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.binding.recyclerView.setAdapter(activity.musicAdapter);
        } else {
            ProgressDialogHolder.showNoInternet(activity);
            Toast.makeText(activity, "Check Internet!", Toast.LENGTH_SHORT).show();
        }
        // The progress dialog may never have been created, so it is checked for null before it is
        // dismissed.
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
