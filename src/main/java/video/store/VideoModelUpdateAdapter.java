package video.store;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import room.EntityDeletionOrUpdateAdapter;

@SuppressWarnings("unchecked")
public final class VideoModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<VideoObject> {

    @Override
    public final String createQuery() {
        // Nine placeholders: eight new values, then the current id in WHERE, so the id itself can
        // be changed.
        return "UPDATE OR ABORT `VideoModel` SET `id` = ?,`outputPath` = ?,`cmdArray` = ?,`inputPath` = ?,`imagePath` = ?,`isVideoCreate` = ?,`isVideoDelete` = ?,`notificationId` = ? WHERE `id` = ?";
    }

    public VideoModelUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
