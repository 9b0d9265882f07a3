/*
 * Reusable Room statement that deletes rows by the isVideoCreate flag; the flag is stored as 1 or
 * 0, so the argument is bound as a long.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteCreatedVideosQuery extends SharedSQLiteStatement {
    public DeleteCreatedVideosQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM VideoModel WHERE isVideoCreate = ?";
        return _query;
    }
}
