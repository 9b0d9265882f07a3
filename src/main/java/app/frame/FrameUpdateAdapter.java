package app.frame;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

public final class FrameUpdateAdapter extends n1.d_2<FrameModel> {

    @Override
    public final String b() {
        // OR ABORT stops this statement on a constraint clash. The row is found by id, and id is
        // also rewritten.
        return "UPDATE OR ABORT `FrameModel` SET `id` = ?,`frameId` = ?,`frameType` = ?,`frameThumbPath` = ?,`frameImagePath` = ?,`subFrameImages` = ? WHERE `id` = ?";
    }

    public FrameUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
