package app.frame;

import android.database.Cursor;

import androidx.activity.a0_2;
import androidx.activity.b0_2;

import app.converter.SubFrameConverter;

import com.google.gson.Gson;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import java.util.ArrayList;

import n1.u_2;
import n1.w_2;

public final class FrameDao_Impl implements FrameDao {

    public final FrameInsertionAdapter insertAdapter;
    public final u_2 database;

    public final SubFrameConverter converter = new SubFrameConverter();

    @Override
    public final void insert(FrameModel frameModel) {
        database.b();
        database.c();
        try {
            insertAdapter.e(frameModel);
            database.n();
        } finally {
            database.k();
        }
    }

    public final ArrayList getAll() {
        // There is no ORDER BY, so list order is whatever the database returns.
        final w_2 query = w_2.i(0, "SELECT * FROM FrameModel");
        database.b();
        final Cursor rawQuery = b0_2.e(database, query);
        try {
            final int idIndex = a0_2.d(rawQuery, "id");
            final int frameIdIndex = a0_2.d(rawQuery, "frameId");
            final int frameTypeIndex = a0_2.d(rawQuery, "frameType");
            final int thumbPathIndex = a0_2.d(rawQuery, "frameThumbPath");
            final int imagePathIndex = a0_2.d(rawQuery, "frameImagePath");
            final int subFramesIndex = a0_2.d(rawQuery, "subFrameImages");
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
                frame.subFrameImages = subFramesJson != null ? new Gson().fromJson(subFramesJson, new SubFrameListReadToken().b) : null;
                frames.add(frame);
            }
            return frames;
        } finally {
            rawQuery.close();
            query.j();
        }
    }

    public FrameDao_Impl(AppDatabase appDatabase) {
        database = appDatabase;
        insertAdapter = new FrameInsertionAdapter(this, appDatabase);
        new FrameDeletionAdapter(appDatabase);
        new FrameUpdateAdapter(appDatabase);
    }
}
