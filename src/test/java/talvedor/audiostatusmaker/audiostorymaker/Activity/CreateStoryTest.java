/*
 * Robolectric tests, with native graphics, of the story-creation flow from the home screen through
 * GalleryActivity and FrameSelectActivity to StoryMakerActivity. Each step reads the intent the
 * previous activity started and builds the next activity from that same intent. Frame lists and
 * zips come from a ContentServer on local port 8765, and images come from a FakeMediaProvider
 * registered for the media authority. GalleryActivity.selectedImages,
 * FrameSelectActivity.selectedImagePath and FrameSelectActivity.interstitialAd are static, so the
 * tests read and set them on the class.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.saveScreen;
import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.frame.FrameModel;
import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The create-story flow: the home entry, the gallery, the frame picker and the editor's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateStoryTest {
    /**
     * The Robolectric application. The tests use its shadow to grant permissions and to read the
     * activities that were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // Serves the files under stubs/content, where the frames.json list and the frame zips
        // live. Tests that need other content replace this server.
        startServer("stubs/content");
        // Registers the fake media provider under the "media" authority, so MediaStore inserts and
        // queries from addImage and from the gallery reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        // Grants the image-read permission before any activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        // Stops whichever server is current, which frees port 8765 for the next test. Tests that
        // swap servers store the new one in the field first.
        server.stop();
    }

    @Test
    public void createEntryOpensGallery() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(talvedor.audiostatusmaker.audiostorymaker.R.id.btnCreate).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // only once.
        assertEquals(GalleryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picksTwoImagesAndAFrameThenOpensEditor() throws Exception {
        // Each call returns the image's file path. Two images go into bucket Samples (datetaken 3
        // and 2) and one into Other, so the gallery must show two folders.
        String first = addImage("Samples", 3, Color.RED);
        String second = addImage("Samples", 2, Color.BLUE);
        addImage("Other", 1, Color.GREEN);
        GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
        assertEquals(2, gallery.folders.size());
        // Samples is listed first, with the datetaken-3 image as its cover. Other's bucket id is
        // the string form of "Other".hashCode(), the value addImage stored.
        assertEquals(first, gallery.folders.get(0).coverPath);
        assertEquals(String.valueOf("Other".hashCode()), gallery.folders.get(1).bucketId);
        // Opening the first folder fills gallery.images with its two paths, first and then second.
        click(gallery.binding.folderList, 0);
        assertEquals(Arrays.asList(first, second), gallery.images);
        click(gallery.binding.imageList, 0);
        click(gallery.binding.imageList, 1);
        save(gallery, "gallery");
        // Next starts FrameSelectActivity and passes the picks, in click order, under
        // ResultPickImage.
        gallery.binding.btnNext.performClick();
        Intent toFrames = shadowOf(app).getNextStartedActivity();
        assertEquals(FrameSelectActivity.class.getName(), toFrames.getComponent().getClassName());
        assertEquals(Arrays.asList(first, second), toFrames.getStringArrayListExtra("ResultPickImage"));

        // The frame picker is built from the exact intent the gallery started.
        FrameSelectActivity frames = Robolectric.buildActivity(FrameSelectActivity.class, toFrames).setup().get();
        // The adapter appears only after the frame list has loaded, so the test polls for it.
        waitFor(() -> frames.frameAdapter != null);
        // There are three rows: position 0 is the none entry (see
        // noneEntryOpensEditorOnBackground) and the rest are frames. The picker also publishes the
        // first pick as selectedImagePath.
        assertEquals(3, frames.frameAdapter.getItemCount());
        assertEquals(first, FrameSelectActivity.selectedImagePath);
        save(frames, "frames");
        // A non-null ad is placed in the static field before a frame is picked. The last assertion
        // checks that the flow has set it back to null.
        FrameSelectActivity.interstitialAd = new app.interstitial.FullScreenAd();
        // Row 1 is frame1. Picking it fetches and unpacks the frame before the editor starts, so
        // the test waits for the started intent.
        click(frames.binding.frameList, 1);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(app).getNextStartedActivity();
        assertEquals(StoryMakerActivity.class.getName(), toEditor.getComponent().getClassName());
        // The default passed in is true, so reading false shows the flag was put explicitly.
        assertFalse(toEditor.getBooleanExtra("ResultPickedFrameObjectNone", true));
        assertEquals(Arrays.asList(first, second), toEditor.getStringArrayListExtra("ResultPickImage"));
        // The frame arrives serialized. Its paths end in frame1/frame.png and frame1/thumb.png,
        // and it has two sub-frames, the second at offsetY 170. That sub-frame's file must exist
        // on disk once unpacking is done.
        FrameModel frame = (FrameModel) toEditor.getSerializableExtra("ResultPickedFrameObject");
        assertEquals("frame1", frame.frameId);
        assertTrue(frame.frameImagePath.endsWith("frame1/frame.png") && frame.frameThumbPath.endsWith("frame1/thumb.png"));
        assertEquals(2, frame.subFrameImages.size());
        assertEquals(170, frame.subFrameImages.get(1).offsetY);
        assertTrue(new File(frame.subFrameImages.get(1).subFramePath).isFile());
        // The picked frame is now recorded where FrameRepository reads it, with frame1 listed
        // first.
        assertEquals("frame1", new app.frame.FrameRepository(frames).getFrames().get(0).frameId);
        assertNull(FrameSelectActivity.interstitialAd);
    }

    @Test
    public void corruptFrameZipIsReported() throws Exception {
        // Builds a content root with the real frames.json but a frame1.zip holding plain text, so
        // the download succeeds and the unpacking fails.
        File frames = new File("target/corrupt-frame/StoryFrames");
        frames.mkdirs();
        Files.copy(new File("stubs/content/StoryFrames/frames.json").toPath(), new File(frames, "frames.json").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Files.write(new File(frames, "frame1.zip").toPath(), "not a zip".getBytes());
        // The first server must stop before another can bind port 8765. The new server goes into
        // the field so tearDown stops it.
        server.stop();
        startServer("target/corrupt-frame");
        Intent intent = new Intent(app, FrameSelectActivity.class).putStringArrayListExtra("ResultPickImage", new ArrayList<>(Arrays.asList("/a.png")));
        FrameSelectActivity picker = Robolectric.buildActivity(FrameSelectActivity.class, intent).setup().get();
        waitFor(() -> picker.frameAdapter != null);
        click(picker.binding.frameList, 1);
        // The progress dialog closing marks the end of the failed attempt. The toast must then
        // carry frame_download_failed, and no editor may have been started.
        waitFor(() -> !picker.progressDialog.isShowing());
        assertEquals(app.getString(talvedor.audiostatusmaker.audiostorymaker.R.string.frame_download_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sixthImageIsRefused() throws Exception {
        // Six images go into one bucket, with datetaken 0 to 5. Clicking all six must leave only
        // five picked.
        for (int i = 0; i < 6; i++) {
            addImage("Samples", i, Color.GRAY);
        }
        GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
        click(gallery.binding.folderList, 0);
        for (int i = 0; i < 6; i++) {
            click(gallery.binding.imageList, i);
        }
        // The sixth click is refused: selectedImages stays at five, does not contain the sixth
        // path, and a toast names the limit.
        assertEquals(5, GalleryActivity.selectedImages.size());
        assertFalse(GalleryActivity.selectedImages.contains(gallery.images.get(5)));
        assertEquals("Maximum 5 Images Select", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingTheLastPickHidesTheStrip() throws Exception {
        addImage("Samples", 1, Color.GRAY);
        GalleryActivity gallery = Robolectric.setupActivity(GalleryActivity.class);
        click(gallery.binding.folderList, 0);
        click(gallery.binding.imageList, 0);
        // Picking one image shows the strip of picks.
        assertEquals(View.VISIBLE, gallery.binding.selectedLayout.getVisibility());
        // Lets the strip's list lay out its first row before its view holder is looked up.
        ShadowLooper.idleMainLooper();
        gallery.binding.selectedList.findViewHolderForAdapterPosition(0).itemView
                .findViewById(talvedor.audiostatusmaker.audiostorymaker.R.id.img_Remove_Image).performClick();
        // Removing the only pick empties the static list and hides the strip again.
        assertTrue(GalleryActivity.selectedImages.isEmpty());
        assertEquals(View.GONE, gallery.binding.selectedLayout.getVisibility());
    }

    @Test
    public void noneEntryOpensEditorOnBackground() throws Exception {
        // No files exist at these paths. The test only checks that they pass through unchanged.
        ArrayList<String> picks = new ArrayList<>(Arrays.asList("/a.png", "/b.png"));
        Intent intent = new Intent(app, FrameSelectActivity.class).putStringArrayListExtra("ResultPickImage", picks);
        FrameSelectActivity frames = Robolectric.buildActivity(FrameSelectActivity.class, intent).setup().get();
        waitFor(() -> frames.frameAdapter != null);
        // Position 0 is the none entry, which starts the editor at once, so the intent is read
        // with no wait.
        click(frames.binding.frameList, 0);
        Intent toEditor = shadowOf(app).getNextStartedActivity();
        assertEquals(StoryMakerActivity.class.getName(), toEditor.getComponent().getClassName());
        // The default is false here, so reading true shows the flag was set.
        assertTrue(toEditor.getBooleanExtra("ResultPickedFrameObjectNone", false));
        assertEquals(picks, toEditor.getStringArrayListExtra("ResultPickImage"));
    }

    @Test
    public void offlineListsOnlyTheNoneEntryAndSavedFrames() throws Exception {
        // The new server's root is one the test never fills, so no frame list is served.
        server.stop();
        startServer("target/no-content");
        Intent intent = new Intent(app, FrameSelectActivity.class).putStringArrayListExtra("ResultPickImage", new ArrayList<>(Arrays.asList("/a.png")));
        FrameSelectActivity frames = Robolectric.buildActivity(FrameSelectActivity.class, intent).setup().get();
        waitFor(() -> frames.frameAdapter != null);
        // With no served list, the adapter is not in photo-frame mode. It shows a single row, the
        // none entry, since no frame was saved in this test.
        assertFalse(frames.frameAdapter.fromPhotoframes);
        assertEquals(1, frames.frameAdapter.getItemCount());
    }

    private void startServer(String root) throws Exception {
        // Binds the fixed port 8765 and keeps the server in the field so tearDown can stop it.
        server = ContentServer.start(new File(root), 8765);
    }

    /** A sample image: a media-store row of the bucket, and its file. */
    private String addImage(String bucket, long taken, int color) throws Exception {
        // For example, addImage("Samples", 3, Color.RED) inserts Samples3.png under
        // Pictures/Samples/, with bucket_id "Samples".hashCode() and datetaken 3.
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, bucket + taken + ".png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + bucket + "/");
        values.put("bucket_id", bucket.hashCode());
        values.put("datetaken", taken);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        // The provider chooses the file location. Its _data column is read back so the bitmap is
        // written where the row points.
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        // A 40x40 PNG filled with one colour, so the saved screens show which image is which.
        // Parent folders are created first in case the provider's path does not exist yet.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return path;
    }

    private static void click(RecyclerView list, int position) {
        // Runs pending main-thread work so the list has laid out its rows.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves the screen under target/screens, after a moment for the thumbnails. */
    private static void save(Activity activity, String name) throws Exception {
        // Twenty passes of a 25 ms real sleep plus 50 ms of looper time come to about half a
        // second of wall time and one second of looper time. This lets thumbnail loads post their
        // results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        saveScreen(activity.getWindow().getDecorView(), "create-" + name);
    }
}
