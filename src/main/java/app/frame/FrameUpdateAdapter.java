/*
 * Builds the UPDATE statement that rewrites every column of the row whose id equals the model's
 * rowId. The sub-frame list is turned into JSON with Gson, as in the insert adapter.
 */
package app.frame;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

public final class FrameUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<FrameModel> {

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The id is set to itself,
        // because the same rowId fills both the first and the last placeholder.
        return "UPDATE OR ABORT `FrameModel` SET `id` = ?,`frameId` = ?,`frameType` = ?,`frameThumbPath` = ?,`frameImagePath` = ?,`subFrameImages` = ? WHERE `id` = ?";
    }

    /** The columns in the statement's order, then the id of the row to update. */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FrameModel frame) {
        statement.bindLong(1, frame.rowId);
        // The four text fields and the sub-frame JSON fill placeholders 2 to 6 in order. i + 2
        // maps index 0 to frameId and index 4 to subFrameImages.
        final String[] texts = {frame.frameId, frame.frameType, frame.frameThumbPath, frame.frameImagePath,
                frame.subFrameImages == null ? null : new com.google.gson.Gson().toJson(frame.subFrameImages, new SubFrameListWriteToken().getType())};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, texts[i]);
            }
        }
        statement.bindLong(7, frame.rowId);
    }

    public FrameUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
