/*
 * Reads all frames for the frame selection screen. getAll runs on an AsyncTask, and getFrames then
 * blocks on get until the task finishes. The inner task is non-static, so it uses the repository's
 * database field.
 */
package app.frame;

import android.os.AsyncTask;

import app.database.AppDatabaseHolder;

import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;
import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class FrameRepository {

    public AppDatabase database;

    public FrameRepository(FrameSelectActivity activity) {
        database = AppDatabaseHolder.getInstance(activity).database;
    }

    public final class FetchFramesTask extends AsyncTask {

        @Override
        public final Object doInBackground(Object[] params) {
            return database.frameDao().getAll();
        }
    }

    public List<FrameModel> getFrames() {
        List<FrameModel> frames = null;
        try {
            // get waits for the background result. If the task fails or the wait is interrupted,
            // the stack trace is printed and null is returned instead of a list.
            frames = (List<FrameModel>) new FetchFramesTask().execute(new Void[0]).get();
            System.out.println("======listlist : " + frames);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return frames;
    }
}
