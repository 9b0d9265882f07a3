/*
 * Room adapter that deletes one VideoModel row chosen by its id column. bind puts only the
 * object's id into the single placeholder, so the object's other fields do not affect which row is
 * removed.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class VideoModelDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoObject> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `VideoModel` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, VideoObject videoModel) {
        statement.bindLong(1, videoModel.id);
    }

    public VideoModelDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
