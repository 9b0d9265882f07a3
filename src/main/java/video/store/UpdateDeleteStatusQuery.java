/*
 * Reusable Room statement that sets the isVideoDelete flag on the rows matched by outputPath, with
 * the flag bound first and the path second.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateDeleteStatusQuery extends SharedSQLiteStatement {
    public UpdateDeleteStatusQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE VideoModel SET isVideoDelete = ? WHERE outputPath = ?";
        return _query;
    }
}
