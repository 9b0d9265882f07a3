package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import room.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class VideoModelDeleteAdapter extends EntityDeletionOrUpdateAdapter<VideoObject> {

    @Override
    public final String createQuery() {
        return "DELETE FROM `VideoModel` WHERE `id` = ?";
    }

    public VideoModelDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
