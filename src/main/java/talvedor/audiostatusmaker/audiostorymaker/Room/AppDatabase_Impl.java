/*
 * Implements AppDatabase on Room for three tables: FrameModel, MusicModel and VideoModel.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the tables with their unique
 * indexes and can drop them. The delegate also validates each existing table against an expected
 * TableInfo and stops at the first mismatch. createInvalidationTracker watches the same three
 * tables. Each DAO accessor builds its DAO once and caches it in a volatile field under the
 * database's lock. clearAllTables empties all three tables in one transaction, then checkpoints
 * the WAL and vacuums.
 */
package talvedor.audiostatusmaker.audiostorymaker.Room;

import androidx.room.util.DBUtil;

import app.frame.FrameDao;
import app.frame.FrameDao_Impl;

import fa.MusicDao;
import fa.MusicDao_Impl;

import video.store.VideoDao;
import video.store.VideoDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached FrameDao, null until the first frameDao() call; volatile so the unlocked read in
     * frameDao() sees an instance fully built by another thread.
     */
    public volatile FrameDao_Impl _frameDao;

    /**
     * Cached MusicDao, filled lazily by musicDao() under the same lock and visibility rule as
     * _frameDao.
     */
    public volatile MusicDao_Impl _musicDao;

    /**
     * Cached VideoDao, filled lazily by videoDao() the same way.
     */
    public volatile VideoDao_Impl _videoDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate for schema version 1: RoomOpenHelper calls createAllTables on a new file and
        // onValidateSchema on an existing one. The first string after the delegate is the same one
        // createAllTables stores in room_master_table, so the two must stay equal.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops in the same order the tables are created. IF EXISTS makes each statement a
                // no-op when that table is absent, so a partly built database can still be reset.
                db.execSQL("DROP TABLE IF EXISTS `FrameModel`");
                db.execSQL("DROP TABLE IF EXISTS `MusicModel`");
                db.execSQL("DROP TABLE IF EXISTS `VideoModel`");
                List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Stores the open connection before anything else runs, so code called from internalInitInvalidationTracker and
                // from the callbacks can reach it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The id column is AUTOINCREMENT, so SQLite does not reuse the id of a deleted
                // row; every TEXT column here allows NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FrameModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frameId` TEXT, `frameType` TEXT, `frameThumbPath` TEXT, `frameImagePath` TEXT, `subFrameImages` TEXT)");
                // Unique on frameId: a second row with frameId "f1" violates the index. Several
                // rows with a NULL frameId are still allowed, since SQLite treats NULLs as
                // distinct.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FrameModel_frameId` ON `FrameModel` (`frameId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MusicModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `category` TEXT, `isSelected` INTEGER NOT NULL)");
                // Same rule for MusicModel.name: at most one row per non-null name.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MusicModel_name` ON `MusicModel` (`name`)");
                // The defaults false, false and 0 are repeated as text in onValidateSchema, so a
                // change here must be matched there or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outputPath` TEXT, `cmdArray` TEXT, `inputPath` TEXT, `imagePath` TEXT, `isVideoCreate` INTEGER NOT NULL DEFAULT false, `isVideoDelete` INTEGER NOT NULL DEFAULT false, `notificationId` INTEGER NOT NULL DEFAULT 0)");
                // Because id alone is already unique, every (outputPath, id) pair is distinct, so
                // this index does not stop two rows from sharing an outputPath.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_VideoModel_outputPath_id` ON `VideoModel` (`outputPath`, `id`)");
                // room_master_table keeps a single row with id 42; INSERT OR REPLACE overwrites
                // that row instead of adding a second one when createAllTables runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '087f95ef4bb9bcea0f933cb0ba986d42')");
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Clears Room's FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected shape of FrameModel, matching the CREATE statement above. Each Column
                // gives the name, type affinity, not-null flag, primary key position (1 for id, 0
                // for the rest) and default value.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFrameModel = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
                _columnsFrameModel.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFrameModel.put("frameId", new androidx.room.util.TableInfo.Column("frameId", "TEXT", false, 0, null, 1));
                _columnsFrameModel.put("frameType", new androidx.room.util.TableInfo.Column("frameType", "TEXT", false, 0, null, 1));
                _columnsFrameModel.put("frameThumbPath", new androidx.room.util.TableInfo.Column("frameThumbPath", "TEXT", false, 0, null, 1));
                _columnsFrameModel.put("frameImagePath", new androidx.room.util.TableInfo.Column("frameImagePath", "TEXT", false, 0, null, 1));
                _columnsFrameModel.put("subFrameImages", new androidx.room.util.TableInfo.Column("subFrameImages", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFrameModel = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesFrameModel = new HashSet<androidx.room.util.TableInfo.Index>(1);
                _indicesFrameModel.add(new androidx.room.util.TableInfo.Index("index_FrameModel_frameId", true, Arrays.asList("frameId"), Arrays.asList("ASC")));
                final androidx.room.util.TableInfo _infoFrameModel = new androidx.room.util.TableInfo("FrameModel", _columnsFrameModel, _foreignKeysFrameModel, _indicesFrameModel);
                final androidx.room.util.TableInfo _existingFrameModel = androidx.room.util.TableInfo.read(db, "FrameModel");
                // TableInfo.equals compares columns, foreign keys and indices. The first table
                // that differs returns a failure with both descriptions, and the tables after it
                // are not checked.
                if (!_infoFrameModel.equals(_existingFrameModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "FrameModel(talvedor.audiostatusmaker.audiostorymaker.Room.frame.FrameModel).\n"
                            + " Expected:\n" + _infoFrameModel + "\n"
                            + " Found:\n" + _existingFrameModel);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMusicModel = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsMusicModel.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMusicModel.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsMusicModel.put("data", new androidx.room.util.TableInfo.Column("data", "TEXT", false, 0, null, 1));
                _columnsMusicModel.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", false, 0, null, 1));
                // Apart from id, isSelected is the only not-null column, mirroring INTEGER NOT
                // NULL in the DDL.
                _columnsMusicModel.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysMusicModel = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesMusicModel = new HashSet<androidx.room.util.TableInfo.Index>(1);
                _indicesMusicModel.add(new androidx.room.util.TableInfo.Index("index_MusicModel_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                final androidx.room.util.TableInfo _infoMusicModel = new androidx.room.util.TableInfo("MusicModel", _columnsMusicModel, _foreignKeysMusicModel, _indicesMusicModel);
                final androidx.room.util.TableInfo _existingMusicModel = androidx.room.util.TableInfo.read(db, "MusicModel");
                if (!_infoMusicModel.equals(_existingMusicModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "MusicModel(talvedor.audiostatusmaker.audiostorymaker.Room.music.MusicModel).\n"
                            + " Expected:\n" + _infoMusicModel + "\n"
                            + " Found:\n" + _existingMusicModel);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVideoModel = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
                _columnsVideoModel.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVideoModel.put("outputPath", new androidx.room.util.TableInfo.Column("outputPath", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("cmdArray", new androidx.room.util.TableInfo.Column("cmdArray", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("inputPath", new androidx.room.util.TableInfo.Column("inputPath", "TEXT", false, 0, null, 1));
                _columnsVideoModel.put("imagePath", new androidx.room.util.TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
                // The default is compared as the string "false", the literal written in the CREATE
                // statement.
                _columnsVideoModel.put("isVideoCreate", new androidx.room.util.TableInfo.Column("isVideoCreate", "INTEGER", true, 0, "false", 1));
                _columnsVideoModel.put("isVideoDelete", new androidx.room.util.TableInfo.Column("isVideoDelete", "INTEGER", true, 0, "false", 1));
                _columnsVideoModel.put("notificationId", new androidx.room.util.TableInfo.Column("notificationId", "INTEGER", true, 0, "0", 1));
                final HashSet _foreignKeysVideoModel = new HashSet(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesVideoModel = new HashSet<androidx.room.util.TableInfo.Index>(1);
                _indicesVideoModel.add(new androidx.room.util.TableInfo.Index("index_VideoModel_outputPath_id", true, Arrays.asList("outputPath", "id"), Arrays.asList("ASC", "ASC")));
                final androidx.room.util.TableInfo _infoVideoModel = new androidx.room.util.TableInfo("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
                final androidx.room.util.TableInfo _existingVideoModel = androidx.room.util.TableInfo.read(db, "VideoModel");
                if (!_infoVideoModel.equals(_existingVideoModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoModel(talvedor.audiostatusmaker.audiostorymaker.Room.video.VideoModel).\n"
                            + " Expected:\n" + _infoVideoModel + "\n"
                            + " Found:\n" + _existingVideoModel);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "087f95ef4bb9bcea0f933cb0ba986d42", "b0440e3f53e994c7567132f2a95c9dc2");
        // Builds the SQLite helper from the app config's context and database name.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory supplied in config builds the helper, so the caller's configuration chooses
        // the SQLite implementation.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _db;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
        // observes only the three base tables named after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FrameModel","MusicModel","VideoModel");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FrameDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MusicDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list because this schema has no automatic migrations.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, since the
        // deletes and VACUUM block.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together. If one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the others.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FrameModel`");
            _db.execSQL("DELETE FROM `MusicModel`");
            _db.execSQL("DELETE FROM `VideoModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so the checkpoint happens even after a failed delete; the cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FrameDao frameDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null test inside the lock keeps two threads that both saw null from building two
        // instances.
        if (_frameDao != null) {
            return _frameDao;
        } else {
            synchronized(this) {
                if(_frameDao == null) {
                    _frameDao = new FrameDao_Impl(this);
                }
                return _frameDao;
            }
        }
    }

    @Override
    public MusicDao musicDao() {
        if (_musicDao != null) {
            return _musicDao;
        } else {
            synchronized(this) {
                if(_musicDao == null) {
                    _musicDao = new MusicDao_Impl(this);
                }
                return _musicDao;
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        if (_videoDao != null) {
            return _videoDao;
        } else {
            synchronized(this) {
                if(_videoDao == null) {
                    _videoDao = new VideoDao_Impl(this);
                }
                return _videoDao;
            }
        }
    }
}
