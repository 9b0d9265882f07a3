/*
 * Room adapter that overwrites all eight columns of the VideoModel row whose id matches, aborting
 * on a constraint conflict. Its SET list must stay in the same order as the insert adapter's
 * column list, because bind delegates to that adapter. Changing one list without the other would
 * write values into the wrong columns.
 */
package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class VideoModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<VideoObject> {

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `VideoModel` SET `id` = ?,`outputPath` = ?,`cmdArray` = ?,`inputPath` = ?,`imagePath` = ?,`isVideoCreate` = ?,`isVideoDelete` = ?,`notificationId` = ? WHERE `id` = ?";
    }

    /** Binds the eight column values in the insert's order; the id of the row to update is ninth. */
    private final VideoModelInsertAdapter columns;

    @Override
    public final void bind(SupportSQLiteStatement statement, VideoObject videoModel) {
        columns.bind(statement, videoModel);
        // Placeholder 9 is the WHERE id, so the row is found by the object's current id; id is
        // also written back to itself through placeholder 1.
        statement.bindLong(9, videoModel.id);
    }

    public VideoModelUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
        columns = new VideoModelInsertAdapter(appDatabase);
    }
}
