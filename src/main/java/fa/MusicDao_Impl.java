/*
 * Implements MusicDao on Room over the MusicModel table, with songFile stored in the name column
 * and path in the data column. insert binds a SongItem's fields to a prepared INSERT OR IGNORE
 * statement inside a transaction. Both reads go through the shared query helper, which turns each
 * cursor row into a new SongItem and then closes the cursor and releases the statement.
 */
package fa;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SongItem;

import java.util.ArrayList;
import java.util.List;

public final class MusicDao_Impl implements MusicDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SongItem> insertAdapter;

    public MusicDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SongItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL. OR IGNORE makes a conflicting row get
                // skipped instead of raising an error.
                return "INSERT OR IGNORE INTO `MusicModel` (`id`,`name`,`data`,`category`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SongItem song) {
                statement.bindLong(1, song.id);
                // Parameters 2 to 4 are name, data and category, so i + 2 maps array index 0..2
                // onto them. A null field is bound as NULL instead of as a string.
                String[] texts = {song.songFile, song.path, song.category};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        statement.bindNull(i + 2);
                    } else {
                        statement.bindString(i + 2, texts[i]);
                    }
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; query reads
                // the value back with != 0.
                statement.bindLong(5, song.isSelected ? 1 : 0);
            }
        };
    }

    @Override
    public void insert(SongItem song) {
        // Room rejects a blocking DAO call made inside a suspending transaction. endTransaction
        // commits only after setTransactionSuccessful and rolls back if insert throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(song);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<SongItem> getAll() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM MusicModel", 0));
    }

    @Override
    public SongItem findBySongFile(String songFile) {
        // LIMIT 1 keeps the result to at most one row, and an empty result becomes null below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MusicModel WHERE name = ? LIMIT 1", 1);
        // A null songFile binds NULL, and name = NULL is never true in SQL, so that lookup returns
        // null.
        if (songFile == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, songFile);
        }
        List<SongItem> found = query(statement);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<SongItem> query(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Each column index is resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int data = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int category = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            // The list is presized to the result's row count.
            List<SongItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SongItem song = new SongItem();
                song.id = cursor.getInt(id);
                song.songFile = cursor.isNull(name) ? null : cursor.getString(name);
                song.path = cursor.isNull(data) ? null : cursor.getString(data);
                song.category = cursor.isNull(category) ? null : cursor.getString(category);
                song.isSelected = cursor.getInt(isSelected) != 0;
                result.add(song);
            }
            return result;
        } finally {
            // The cursor is closed and the statement handed back to Room even when mapping throws.
            // The statement must not be used after release.
            cursor.close();
            statement.release();
        }
    }
}
