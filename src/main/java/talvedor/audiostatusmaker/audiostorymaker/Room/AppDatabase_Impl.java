package talvedor.audiostatusmaker.audiostorymaker.Room;

import androidx.activity.b0_2;

import ea.FrameDao;
import ea.FrameDao_Impl;

import fa.MusicDao;
import fa.MusicDao_Impl;

import ga.VideoDao;
import ga.VideoDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n1.j_2;
import n1.v_2;

import n1.b_2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile FrameDao_Impl _frameDao;

    public volatile MusicDao_Impl _musicDao;

    public volatile VideoDao_Impl _videoDao;

    @Override
    public r1.c_2 e(b_2 config) {
        final v_2 _openCallback = new v_2(config, new v_2.a_2(1) {
            @Override
            public void b(s1.c_2 db) {
                // Destructive reset drops every entity table. The create step then rebuilds them
                // empty, so all stored frames, music and videos are lost.
                db.m("DROP TABLE IF EXISTS `FrameModel`");
                db.m("DROP TABLE IF EXISTS `MusicModel`");
                db.m("DROP TABLE IF EXISTS `VideoModel`");
                List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(s1.c_2 db) {
                List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(s1.c_2 db) {
                // Stores the open connection before anything else runs, so code called from l and
                // from the callbacks can reach it.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                final List _callbacks = AppDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.f.get(_i).a(db);
                    }
                }
            }

            @Override
            public void a(s1.c_2 db) {
                // Creates all three tables and their unique indexes, then stamps the master table
                // with the identity hash. The validation step and the hash check on later opens
                // both compare against this exact schema.
                db.m("CREATE TABLE IF NOT EXISTS `FrameModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frameId` TEXT, `frameType` TEXT, `frameThumbPath` TEXT, `frameImagePath` TEXT, `subFrameImages` TEXT)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_FrameModel_frameId` ON `FrameModel` (`frameId`)");
                db.m("CREATE TABLE IF NOT EXISTS `MusicModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `data` TEXT, `category` TEXT, `isSelected` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_MusicModel_name` ON `MusicModel` (`name`)");
                db.m("CREATE TABLE IF NOT EXISTS `VideoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outputPath` TEXT, `cmdArray` TEXT, `inputPath` TEXT, `imagePath` TEXT, `isVideoCreate` INTEGER NOT NULL DEFAULT false, `isVideoDelete` INTEGER NOT NULL DEFAULT false, `notificationId` INTEGER NOT NULL DEFAULT 0)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_VideoModel_outputPath_id` ON `VideoModel` (`outputPath`, `id`)");
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash must equal the one passed to the open callback below. If it differs, an
                // existing database is treated as a different schema.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '087f95ef4bb9bcea0f933cb0ba986d42')");
            }

            @Override
            public void e() {
            }

            @Override
            public void f(s1.c_2 db) {
                // Runs before validation on every open.
                b0_2.c(db);
            }

            @Override
            public v_2.b_2 g(s1.c_2 db) {
                // Each expected column records primary-key position, type affinity, default and
                // not-null flag. Any difference from what SQLite reports makes equals fail.
                final HashMap<String, p1.a_2.a_3> _columnsFrameModel = new HashMap<String, p1.a_2.a_3>(6);
                _columnsFrameModel.put("id", new p1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsFrameModel.put("frameId", new p1.a_2.a_3(0, 1, "frameId", "TEXT", null, false));
                _columnsFrameModel.put("frameType", new p1.a_2.a_3(0, 1, "frameType", "TEXT", null, false));
                _columnsFrameModel.put("frameThumbPath", new p1.a_2.a_3(0, 1, "frameThumbPath", "TEXT", null, false));
                _columnsFrameModel.put("frameImagePath", new p1.a_2.a_3(0, 1, "frameImagePath", "TEXT", null, false));
                _columnsFrameModel.put("subFrameImages", new p1.a_2.a_3(0, 1, "subFrameImages", "TEXT", null, false));
                final HashSet _foreignKeysFrameModel = new HashSet(0);
                final HashSet<p1.a_2.d_2> _indicesFrameModel = new HashSet<p1.a_2.d_2>(1);
                _indicesFrameModel.add(new p1.a_2.d_2("index_FrameModel_frameId", true, Arrays.asList("frameId"), Arrays.asList("ASC")));
                final p1.a_2 _infoFrameModel = new p1.a_2("FrameModel", _columnsFrameModel, _foreignKeysFrameModel, _indicesFrameModel);
                final p1.a_2 _existingFrameModel = p1.a_2.a(db, "FrameModel");
                // Validation stops at the first mismatching table. The message names it with its
                // expected and found layouts, and the false flag marks the open as failed.
                if (!_infoFrameModel.equals(_existingFrameModel)) {
                    return new v_2.b_2("FrameModel(talvedor.audiostatusmaker.audiostorymaker.Room.frame.FrameModel).\n"
                            + " Expected:\n" + _infoFrameModel + "\n"
                            + " Found:\n" + _existingFrameModel, false);
                }
                final HashMap<String, p1.a_2.a_3> _columnsMusicModel = new HashMap<String, p1.a_2.a_3>(5);
                _columnsMusicModel.put("id", new p1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsMusicModel.put("name", new p1.a_2.a_3(0, 1, "name", "TEXT", null, false));
                _columnsMusicModel.put("data", new p1.a_2.a_3(0, 1, "data", "TEXT", null, false));
                _columnsMusicModel.put("category", new p1.a_2.a_3(0, 1, "category", "TEXT", null, false));
                _columnsMusicModel.put("isSelected", new p1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, true));
                final HashSet _foreignKeysMusicModel = new HashSet(0);
                final HashSet<p1.a_2.d_2> _indicesMusicModel = new HashSet<p1.a_2.d_2>(1);
                _indicesMusicModel.add(new p1.a_2.d_2("index_MusicModel_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                final p1.a_2 _infoMusicModel = new p1.a_2("MusicModel", _columnsMusicModel, _foreignKeysMusicModel, _indicesMusicModel);
                final p1.a_2 _existingMusicModel = p1.a_2.a(db, "MusicModel");
                if (!_infoMusicModel.equals(_existingMusicModel)) {
                    return new v_2.b_2("MusicModel(talvedor.audiostatusmaker.audiostorymaker.Room.music.MusicModel).\n"
                            + " Expected:\n" + _infoMusicModel + "\n"
                            + " Found:\n" + _existingMusicModel, false);
                }
                final HashMap<String, p1.a_2.a_3> _columnsVideoModel = new HashMap<String, p1.a_2.a_3>(8);
                _columnsVideoModel.put("id", new p1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
                _columnsVideoModel.put("outputPath", new p1.a_2.a_3(0, 1, "outputPath", "TEXT", null, false));
                _columnsVideoModel.put("cmdArray", new p1.a_2.a_3(0, 1, "cmdArray", "TEXT", null, false));
                _columnsVideoModel.put("inputPath", new p1.a_2.a_3(0, 1, "inputPath", "TEXT", null, false));
                _columnsVideoModel.put("imagePath", new p1.a_2.a_3(0, 1, "imagePath", "TEXT", null, false));
                // Defaults are compared as the literal text from the create statement: "false"
                // here, and "0" for notificationId.
                _columnsVideoModel.put("isVideoCreate", new p1.a_2.a_3(0, 1, "isVideoCreate", "INTEGER", "false", true));
                _columnsVideoModel.put("isVideoDelete", new p1.a_2.a_3(0, 1, "isVideoDelete", "INTEGER", "false", true));
                _columnsVideoModel.put("notificationId", new p1.a_2.a_3(0, 1, "notificationId", "INTEGER", "0", true));
                final HashSet _foreignKeysVideoModel = new HashSet(0);
                final HashSet<p1.a_2.d_2> _indicesVideoModel = new HashSet<p1.a_2.d_2>(1);
                // Index column order matters: outputPath comes first, then id. Because id is
                // already unique, this index never rejects two rows that share an outputPath.
                _indicesVideoModel.add(new p1.a_2.d_2("index_VideoModel_outputPath_id", true, Arrays.asList("outputPath", "id"), Arrays.asList("ASC", "ASC")));
                final p1.a_2 _infoVideoModel = new p1.a_2("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
                final p1.a_2 _existingVideoModel = p1.a_2.a(db, "VideoModel");
                if (!_infoVideoModel.equals(_existingVideoModel)) {
                    return new v_2.b_2("VideoModel(talvedor.audiostatusmaker.audiostorymaker.Room.video.VideoModel).\n"
                            + " Expected:\n" + _infoVideoModel + "\n"
                            + " Found:\n" + _existingVideoModel, false);
                }
                // All three tables matched, so validation succeeds and no message is given.
                return new v_2.b_2(null, true);
            }
        }, "087f95ef4bb9bcea0f933cb0ba986d42", "b0440e3f53e994c7567132f2a95c9dc2");
        // Builds the SQLite helper from the app config's context and database name. The final
        // false is passed through unchanged.
        final r1.c_2.b_2 _sqliteConfig = new r1.c_2.b_2(config.a, config.b, _openCallback, false);
        final r1.c_2 _db = config.c.d(_sqliteConfig);
        return _db;
    }

    @Override
    public j_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists every table that invalidation tracking observes. A new entity must be added here
        // as well as in the create and validation steps.
        return new j_2(this, _shadowTablesMap, _viewTables, "FrameModel","MusicModel","VideoModel");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        // No DAO needs type converters, so every DAO maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FrameDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MusicDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> h() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<o1.a_2> f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is always empty whatever specs are passed
        // in.
        return Arrays.asList(new o1.a_2[0]);
    }

    @Override
    public FrameDao frameDao() {
        // Double-checked lazy creation. The volatile field lets the unlocked fast path see a fully
        // built instance, and the locked recheck makes sure only one FrameDao_Impl is ever
        // created.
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
        // Same double-checked pattern as frameDao.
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
        // Same double-checked pattern as frameDao.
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
