/*
 * Builds the DELETE statement for a frame row. It matches on the id column alone, so every other
 * field of the given FrameModel plays no part.
 */
package app.frame;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

public final class FrameDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FrameModel> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `FrameModel` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FrameModel frame) {
        statement.bindLong(1, frame.rowId);
    }

    public FrameDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
