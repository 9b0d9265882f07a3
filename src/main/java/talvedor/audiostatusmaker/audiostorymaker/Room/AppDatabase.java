/*
 * Declares the Room database contract with one abstract accessor per DAO; AppDatabase_Impl
 * supplies them.
 */
package talvedor.audiostatusmaker.audiostorymaker.Room;

import app.frame.FrameDao;

import fa.MusicDao;

import video.store.VideoDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FrameDao frameDao();
    public abstract MusicDao musicDao();
    public abstract VideoDao videoDao();
}
