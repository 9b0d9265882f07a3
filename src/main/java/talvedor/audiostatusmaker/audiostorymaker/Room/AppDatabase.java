package talvedor.audiostatusmaker.audiostorymaker.Room;

import ea.FrameDao;

import fa.MusicDao;

import ga.VideoDao;

import n1.u_2;

/**
 * Declares one abstract accessor per DAO. The generated subclass supplies each one as a lazily
 * created single instance.
 */
public abstract class AppDatabase extends u_2 {
    public abstract FrameDao frameDao();
    public abstract MusicDao musicDao();
    public abstract VideoDao videoDao();
}
