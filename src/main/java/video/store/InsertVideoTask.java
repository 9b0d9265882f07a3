/*
 * Inserts one VideoObject through the repository's database DAO on a background thread and reports
 * true once insert returns. If insert throws, no result is delivered. onPostExecute only calls the
 * base class.
 */
package video.store;

import android.os.AsyncTask;

public final class InsertVideoTask extends AsyncTask<Void, Void, Boolean> {
    public final VideoObject video;
    public final VideoLoader repository;

    public InsertVideoTask(VideoLoader repository, VideoObject video) {
        this.repository = repository;
        this.video = video;
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        repository.database.videoDao().insert(video);
        return true;
    }

    @Override
    public final void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
    }
}
