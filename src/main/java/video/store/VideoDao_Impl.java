/*
 * Implements the video DAO on a Room database. The insert and the notification update each run
 * inside a transaction, and two queries read VideoModel rows into VideoObject lists. Both queries
 * map columns the same way. They look up each column index by name once, read strings with null
 * checks, decode cmdArray from JSON through Gson, and turn 0/1 integers into booleans. Cursors and
 * pooled statements are released in finally blocks, so an exception does not leave them open.
 */
package video.store;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
    /**
     * Each method first asserts that it is not running inside a suspending transaction before it
     * uses the database.
     */
    public final RoomDatabase database;

    /**
     * Binds a VideoObject to an INSERT OR IGNORE statement; only insert uses it.
     */
    public final VideoModelInsertAdapter insertAdapter;

    /**
     * Pooled statement for the create-flag and notificationId update run by updateNotification.
     */
    public final UpdateCreateStatusQuery updateQuery;

    public VideoDao_Impl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new VideoModelInsertAdapter(database);
        new VideoModelDeleteAdapter(database);
        new VideoModelUpdateAdapter(database);
        new DeleteCreatedVideosQuery(database);
        new DeleteByOutputPathQuery(database);
        new DeleteAllVideosQuery(database);
        this.updateQuery = new UpdateCreateStatusQuery(database);
        new UpdateDeleteStatusQuery(database);
    }

    @Override
    public final void insert(VideoObject video) {
        // Room rejects this blocking call when the current thread is inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful is reached; an exception skips that
        // call, so endTransaction rolls the work back.
        database.beginTransaction();
        try {
            insertAdapter.insert(video);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getCreatedVideos(boolean created) {
        final String _sql = "SELECT * FROM VideoModel WHERE isVideoCreate = ? ";
        // Acquires a pooled query with one argument slot; the release in the finally block returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Booleans are stored as integers, so true binds 1 and false binds 0, matching how
        // isVideoCreate is read back below.
        _statement.bindLong(_argIndex, created ? 1 : 0);
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The indices are found once before the loop, and getColumnIndexOrThrow fails at once
            // if the result lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOutputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPath");
            final int _cursorIndexOfCmdArray = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdArray");
            final int _cursorIndexOfInputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPath");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIsVideoCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCreate");
            final int _cursorIndexOfIsVideoDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoDelete");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            // The list is sized to the row count; no matching rows gives an empty list rather than
            // null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VideoObject _item;
                _item = new VideoObject();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfOutputPath)) {
                    _item.outputPath = null;
                } else {
                    _item.outputPath = _cursor.getString(_cursorIndexOfOutputPath);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCmdArray)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCmdArray);
                }
                // cmdArray is stored as JSON text: a stored value ["-i","in.mp3"] decodes to a
                // two-element String[], and a NULL column stays null.
                _item.cmdArray = _tmp == null ? null : (String[]) new Gson().fromJson(_tmp, new StringArrayTypeToken().getType());
                if (_cursor.isNull(_cursorIndexOfInputPath)) {
                    _item.inputPath = null;
                } else {
                    _item.inputPath = _cursor.getString(_cursorIndexOfInputPath);
                }
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideoCreate);
                // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
                _item.isVideoCreate = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVideoDelete);
                _item.isVideoDelete = _tmp_3 != 0;
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether the loop finished or threw,
            // including on a Gson parse error.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final int updateNotification(int notificationId, String outputPath) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateQuery.acquire();
        int _argIndex = 1;
        // The create flag is fixed at 1, so this call can mark videos as created but never clear
        // the flag.
        _stmt.bindLong(_argIndex, 1);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, notificationId);
        _argIndex = 3;
        // A null path binds NULL, and outputPath = NULL matches nothing in SQL, so the call then
        // returns 0.
        if (outputPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, outputPath);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows affected, e.g. 2 when two rows share
            // the same path.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            // The statement is returned to the shared pool after the transaction closes, including
            // when the update failed.
            updateQuery.release(_stmt);
        }
    }

    @Override
    public final ArrayList getNotDeletedVideos() {
        final String _sql = "SELECT * FROM VideoModel WHERE isVideoDelete = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The flag is fixed at 0, so only rows whose isVideoDelete is false come back, whatever
        // their create flag.
        _statement.bindLong(_argIndex, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOutputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPath");
            final int _cursorIndexOfCmdArray = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdArray");
            final int _cursorIndexOfInputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "inputPath");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
            final int _cursorIndexOfIsVideoCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoCreate");
            final int _cursorIndexOfIsVideoDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoDelete");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            // The mapping below matches getCreatedVideos line for line, so a column change must be
            // made in both loops.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VideoObject _item;
                _item = new VideoObject();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfOutputPath)) {
                    _item.outputPath = null;
                } else {
                    _item.outputPath = _cursor.getString(_cursorIndexOfOutputPath);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCmdArray)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCmdArray);
                }
                // Same JSON decoding as getCreatedVideos; a null column gives a null array.
                _item.cmdArray = _tmp == null ? null : (String[]) new Gson().fromJson(_tmp, new StringArrayTypeToken().getType());
                if (_cursor.isNull(_cursorIndexOfInputPath)) {
                    _item.inputPath = null;
                } else {
                    _item.inputPath = _cursor.getString(_cursorIndexOfInputPath);
                }
                if (_cursor.isNull(_cursorIndexOfImagePath)) {
                    _item.imagePath = null;
                } else {
                    _item.imagePath = _cursor.getString(_cursorIndexOfImagePath);
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsVideoCreate);
                _item.isVideoCreate = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsVideoDelete);
                _item.isVideoDelete = _tmp_3 != 0;
                _item.notificationId = _cursor.getInt(_cursorIndexOfNotificationId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
