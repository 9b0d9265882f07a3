/*
 * Reusable Room statement that removes rows whose outputPath equals its one argument; binding NULL
 * matches no rows, because = NULL is never true in SQL.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByOutputPathQuery extends SharedSQLiteStatement {
    public DeleteByOutputPathQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM VideoModel WHERE outputPath = ?";
        return _query;
    }
}
