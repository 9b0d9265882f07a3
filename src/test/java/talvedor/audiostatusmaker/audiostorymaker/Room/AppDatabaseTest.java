/*
 * Checks the app's Room database through its two DAOs: frames with their list of sub-frame slots,
 * and video rows that move from queued to created. Each test gets a fresh database on disk, built
 * before it and closed after it, with main-thread queries allowed so DAO calls run inline in the
 * test.
 */
package talvedor.audiostatusmaker.audiostorymaker.Room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.frame.FrameModel;
import app.frame.SubFrameImage;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.store.VideoObject;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase database;

    @Before
    public void open() {
        // A named on-disk database; allowMainThreadQueries lets the DAO calls run on the test
        // thread without an executor.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "test.db")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void frameRowInsertsAndReadsBackWithItsSlots() {
        FrameModel frame = new FrameModel();
        frame.frameId = "frame1";
        frame.frameType = "2";
        frame.frameImagePath = "/frames/frame1/frame.png";
        // One slot with offsets 10 and 20; the slot list is stored with the frame row and read
        // back with it.
        frame.subFrameImages = Arrays.asList(new SubFrameImage(10, 20, "0", "/frames/frame1/mask0.png"));
        database.frameDao().insert(frame);
        // The same frame is inserted twice, and the next assertion expects a single row for
        // frameId frame1.
        database.frameDao().insert(frame);

        List<FrameModel> frames = database.frameDao().getAll();
        assertEquals(1, frames.size());
        FrameModel read = frames.get(0);
        assertEquals("frame1", read.frameId);
        // Fields never set come back null.
        assertNull(read.frameThumbPath);
        assertEquals(20, read.subFrameImages.get(0).offsetY);
        assertEquals("/frames/frame1/mask0.png", read.subFrameImages.get(0).subFramePath);
    }

    @Test
    public void videoRowQueuesThenIsMarkedCreatedWithItsNotification() {
        VideoObject video = new VideoObject();
        video.outputPath = "/out/story.mp4";
        video.cmdArray = new String[] {"-i", "a.mp3", "/out/story.mp4"};
        database.videoDao().insert(video);

        // A newly inserted row counts as not created, so it appears in the false query.
        List<VideoObject> queued = database.videoDao().getCreatedVideos(false);
        assertEquals(1, queued.size());
        // The command array keeps its order through storage: index 1 is still the input file.
        assertEquals("a.mp3", queued.get(0).cmdArray[1]);
        assertFalse(queued.get(0).isVideoCreate);

        // Marks the row with this output path as created and stores notification id 7; the return
        // value is the count of rows updated.
        assertEquals(1, database.videoDao().updateNotification(7, "/out/story.mp4"));
        // After the update the row is no longer in the not-created list and appears in the created
        // list.
        assertTrue(database.videoDao().getCreatedVideos(false).isEmpty());
        VideoObject done = (VideoObject) database.videoDao().getCreatedVideos(true).get(0);
        assertEquals(7, done.notificationId);
        assertEquals(1, database.videoDao().getNotDeletedVideos().size());
    }
}
