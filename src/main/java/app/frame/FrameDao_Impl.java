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
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(frameModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final ArrayList getAll() {
        // There is no ORDER BY, so list order is whatever the database returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FrameModel", 0);
        database.assertNotSuspendingTransaction();
        final Cursor rawQuery = DBUtil.query(database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "id");
            final int frameIdIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "frameId");
            final int frameTypeIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "frameType");
            final int thumbPathIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "frameThumbPath");
            final int imagePathIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "frameImagePath");
            final int subFramesIndex = CursorUtil.getColumnIndexOrThrow(rawQuery, "subFrameImages");
            // Sized to the row count. An empty table gives an empty list, never null.
            final ArrayList frames = new ArrayList(rawQuery.getCount());
            while (rawQuery.moveToNext()) {
                final FrameModel frame = new FrameModel();
                frame.rowId = rawQuery.getInt(idIndex);
                frame.frameId = rawQuery.isNull(frameIdIndex) ? null : rawQuery.getString(frameIdIndex);
                frame.frameType = rawQuery.isNull(frameTypeIndex) ? null : rawQuery.getString(frameTypeIndex);
                frame.frameThumbPath = rawQuery.isNull(thumbPathIndex) ? null : rawQuery.getString(thumbPathIndex);
                frame.frameImagePath = rawQuery.isNull(imagePathIndex) ? null : rawQuery.getString(imagePathIndex);
                final String subFramesJson = rawQuery.isNull(subFramesIndex) ? null : rawQuery.getString(subFramesIndex);
                converter.getClass();
                // A NULL column becomes a null list, matching how insert stores one. Text that is
                // not valid JSON makes Gson throw.
                frame.subFrameImages = subFramesJson != null ? new Gson().fromJson(subFramesJson, new SubFrameListReadToken().getType()) : null;
                frames.add(frame);
            }
            return frames;
        } finally {
            rawQuery.close();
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
