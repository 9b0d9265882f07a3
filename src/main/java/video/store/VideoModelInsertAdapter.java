/*
 * Builds and binds the insert of one VideoObject into VideoModel. The statement lists eight
 * columns in a fixed order that bind follows placeholder by placeholder. Absent strings bind NULL,
 * booleans become 1 or 0, and cmdArray is stored as a Gson JSON string.
 */
package video.store;

import com.google.gson.Gson;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoModelInsertAdapter extends EntityInsertionAdapter<VideoObject> {

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object left at the default id does not
        // write 0 itself; OR IGNORE skips a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `VideoModel` (`id`,`outputPath`,`cmdArray`,`inputPath`,`imagePath`,`isVideoCreate`,`isVideoDelete`,`notificationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public VideoModelInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, VideoObject videoModel) {
        statement.bindLong(1, videoModel.id);
        if (videoModel.outputPath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, videoModel.outputPath);
        }
        String[] cmdArray = videoModel.cmdArray;
        String cmdJson = null;
        if (cmdArray != null) {
            // Example: {"-i","in.mp3"} becomes the text ["-i","in.mp3"]; a null array binds NULL
            // rather than the text null.
            cmdJson = new Gson().toJson(cmdArray);
        }
        if (cmdJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cmdJson);
        }
        if (videoModel.inputPath == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, videoModel.inputPath);
        }
        if (videoModel.imagePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, videoModel.imagePath);
        }
        statement.bindLong(6, videoModel.isVideoCreate ? 1 : 0);
        statement.bindLong(7, videoModel.isVideoDelete ? 1 : 0);
        statement.bindLong(8, videoModel.notificationId);
    }
}
