/*
 * Reusable Room statement that empties the VideoModel table; it has no placeholders, so nothing
 * needs binding before it runs.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAllVideosQuery extends SharedSQLiteStatement {
    public DeleteAllVideosQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM VideoModel";
        return _query;
    }
}
