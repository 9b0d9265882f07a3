/*
 * Writes a FrameModel into the FrameModel table. createQuery supplies the insert statement, and
 * bind fills its six placeholders from the model's fields, turning the sub-frame list into JSON
 * with Gson. It reaches the converter through the owning FrameDao_Impl, which passes itself in
 * when it builds this adapter.
 */
package app.frame;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import talvedor.audiostatusmaker.audiostorymaker.Room.AppDatabase;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;

public final class FrameInsertionAdapter extends androidx.room.EntityInsertionAdapter<FrameModel> {

    public final FrameDao_Impl owner;

    @Override
    public final String createQuery() {
        // nullif binds a rowId of 0 as NULL, which leaves the choice of id to SQLite. OR IGNORE
        // skips a row that breaks a constraint instead of failing the insert.
        return "INSERT OR IGNORE INTO `FrameModel` (`id`,`frameId`,`frameType`,`frameThumbPath`,`frameImagePath`,`subFrameImages`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, FrameModel frame) {
        statement.bindLong(1, frame.rowId);
        final String frameId = frame.frameId;
        // A null field is bound as SQL NULL. The same pattern repeats for columns 3 to 5.
        if (frameId == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, frameId);
        }
        final String frameType = frame.frameType;
        if (frameType == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, frameType);
        }
        final String thumbPath = frame.frameThumbPath;
        if (thumbPath == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, thumbPath);
        }
        final String imagePath = frame.frameImagePath;
        if (imagePath == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, imagePath);
        }
        owner.converter.getClass();
        final List subFrames = frame.subFrameImages;
        String json = null;
        // A null list is stored as NULL, while an empty list becomes the JSON text []. getAll
        // reads these back as null and as an empty list.
        if (subFrames != null) {
            final Gson gson = new Gson();
            final Type type = new SubFrameListWriteToken().getType();
            final StringWriter out = new StringWriter();
            try {
                // Gson writes through a JsonWriter into a StringWriter. A possible IOException is
                // rethrown as Gson's unchecked JsonIOException, because bind declares no checked
                // exceptions.
                gson.toJson(subFrames, type, gson.newJsonWriter(out));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = out.toString();
        }
        if (json == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, json);
        }
    }

    public FrameInsertionAdapter(FrameDao_Impl owner, AppDatabase appDatabase) {
        super(appDatabase);
        this.owner = owner;
    }
}
