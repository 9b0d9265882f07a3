/*
 * Reusable Room statement that sets isVideoCreate and notificationId on the rows matched by
 * outputPath; updateNotification binds its three placeholders in that order.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateCreateStatusQuery extends SharedSQLiteStatement {
    public UpdateCreateStatusQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE VideoModel SET isVideoCreate = ? , notificationId = ? WHERE outputPath = ?";
        return _query;
    }
}
