/*
 * Gives synchronous access to stored videos by running DAO queries in AsyncTask background work
 * and blocking until the results arrive. getAllVideos starts a QueryNotDeletedTask and waits on
 * get. It returns null if the wait is interrupted or the query throws.
 */
package video.store;

import android.content.Context;
import android.os.AsyncTask;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import app.database.AppDatabaseHolder;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class VideoLoader {
    public AppDatabase database;

    public VideoLoader(Context context) {
        this.database = AppDatabaseHolder.getInstance(context).database;
    }

    public final List<VideoObject> getAllVideos() {
        try {
            // get blocks the calling thread until doInBackground finishes, so a caller on the main
            // thread is held for the whole query.
            List<VideoObject> list = new QueryNotDeletedTask().execute().get();
            System.out.println("======listlist : " + list);
            return list;
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final class QueryCreatedTask extends AsyncTask<Boolean, Void, List<VideoObject>> {
        @Override
        public final List<VideoObject> doInBackground(Boolean... params) {
            // The created flag must be passed as the first argument to execute; without it
            // params[0] fails.
            return VideoLoader.this.database.videoDao().getCreatedVideos(params[0].booleanValue());
        }
    }

    public final class QueryNotDeletedTask extends AsyncTask<Void, Void, List<VideoObject>> {
        @Override
        public final List<VideoObject> doInBackground(Void... params) {
            return VideoLoader.this.database.videoDao().getNotDeletedVideos();
        }
    }
}
