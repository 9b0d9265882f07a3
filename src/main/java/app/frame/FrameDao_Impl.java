/*
 * Runs the frame queries against a Room database. insert hands each record to the insertion
 * adapter inside a transaction. getAll reads every row of the FrameModel table back into
 * FrameModel objects, and Gson turns the stored sub-frame JSON into a list. The constructor must
 * run before either method, because it sets the database and the insertion adapter they rely on.
 */
package app.frame;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converter.SubFrameConverter;

import com.google.gson.Gson;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FrameDao_Impl implements FrameDao {

    public final FrameInsertionAdapter insertAdapter;
    public final RoomDatabase database;

    public final SubFrameConverter converter = new SubFrameConverter();

    @Override
    public final void insert(FrameModel frameModel) {
        // Room throws here if a suspending transaction is open on this thread, since this call
        // blocks.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(frameModel);
            // Without this mark, endTransaction in the finally block rolls the insert back, so an
            // exception from the adapter leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final ArrayList getAll() {
        // The query takes no bind arguments, hence the count of 0. Room hands it out from a pool,
        // and release in the finally block returns it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FrameModel", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column position is looked up once by name, and a missing column throws before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int frameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frameId");
            final int frameTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frameType");
            final int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frameThumbPath");
            final int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "frameImagePath");
            final int subFramesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subFrameImages");
            // Sized to the row count; an empty table gives an empty list, never null.
            final ArrayList frames = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final FrameModel frame = new FrameModel();
                frame.rowId = cursor.getInt(idIndex);
                // A NULL text column stays null rather than becoming an empty string. The same
                // holds for the next three fields.
                frame.frameId = cursor.isNull(frameIdIndex) ? null : cursor.getString(frameIdIndex);
                frame.frameType = cursor.isNull(frameTypeIndex) ? null : cursor.getString(frameTypeIndex);
                frame.frameThumbPath = cursor.isNull(thumbPathIndex) ? null : cursor.getString(thumbPathIndex);
                frame.frameImagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                final String subFramesJson = cursor.isNull(subFramesIndex) ? null : cursor.getString(subFramesIndex);
                converter.getClass();
                // A NULL column gives a null list, not an empty one. The read token gives Gson the
                // List of SubFrameImage type, so the elements come back as SubFrameImage objects.
                frame.subFrameImages = subFramesJson != null ? new Gson().fromJson(subFramesJson, new SubFrameListReadToken().getType()) : null;
                frames.add(frame);
            }
            return frames;
        } finally {
            // The cursor is closed and the query released even when a column lookup or the JSON
            // parse throws.
            cursor.close();
            query.release();
        }
    }

    public FrameDao_Impl(AppDatabase appDatabase) {
        database = appDatabase;
        insertAdapter = new FrameInsertionAdapter(this, appDatabase);
        new FrameDeletionAdapter(appDatabase);
        new FrameUpdateAdapter(appDatabase);
    }
}
