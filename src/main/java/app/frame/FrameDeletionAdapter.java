package app.frame;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

/**
 * Deletes a FrameModel row matched by its id alone.
 */
public final class FrameDeletionAdapter extends n1.d_2<FrameModel> {

    @Override
    public final String b() {
        return "DELETE FROM `FrameModel` WHERE `id` = ?";
    }

    public FrameDeletionAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
