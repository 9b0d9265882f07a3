/*
 * Robolectric tests that drive the story editor's online sticker and GIF panels against a local
 * content server on port 8765. The server is started once for the class from stubs/content and
 * stopped after all tests run. Each test opens the editor in background mode with a freshly
 * written photo, then polls with waitFor until the asynchronous downloads fill the tabs and lists.
 * Tests that need different content stop the shared server, start another one on the same port
 * from a folder built under target/, and always call startServer in finally so the following tests
 * see the standard stub content again.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import talvedor.audiostatusmaker.audiostorymaker.R;
import video.store.VideoObject;

/** The editor's online stickers and GIF effects, served by the content server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineStickerGifTest {
    private static ContentServer server;
    private StoryMakerActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every restart in this class reuses port 8765, so the editor's requests reach whichever
        // server is current without changing anything in the app.
        server = ContentServer.start(new File("stubs/content"), 8765);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openEditor() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A real PNG file is written because the editor receives only a file path in the intent;
        // the 40x60 bitmap is blank, and its content does not matter here.
        File photo = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(photo.getPath());
        // ResultPickedFrameObjectNone set to true opens the editor with no frame, so the only
        // image is the picked photo.
        Intent intent = new Intent(app, StoryMakerActivity.class)
                .putExtra("ResultPickedFrameObjectNone", true)
                .putStringArrayListExtra("ResultPickImage", images);
        activity = Robolectric.buildActivity(StoryMakerActivity.class, intent).setup().get();
    }

    @Test
    public void downloadsStickerPackAndAddsSticker() throws Exception {
        activity.binding.imgSticker.performClick();
        // Two tabs match the two categories in the stub listing; the wait is needed because the
        // category list arrives on another thread.
        waitFor(() -> activity.binding.tabSticker.getTabCount() == 2);
        assertEquals("Love", activity.binding.tabSticker.getTabAt(0).getText());
        // The category names are kept for the offline tabs.
        assertEquals(Arrays.asList("Love", "Party"), activity.loadStickerCategories());
        assertEquals(View.VISIBLE, activity.binding.imgDownloadSticker.getVisibility());

        activity.binding.imgDownloadSticker.performClick();
        // The download button first asks for confirmation; latestAlert asserts the dialog is
        // showing before its positive button is pressed.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView grid = activity.binding.rvStickerOnline;
        // Two children in the grid means both stickers of the stubbed pack were downloaded and
        // bound, not only that an adapter was set.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);

        grid.getChildAt(0).performClick();
        assertEquals(1, activity.binding.stickerView.stickers.size());
    }

    @Test
    public void stickerPackWithNoFolderListsNoStickers() throws Exception {
        // This tree copies the stub category listing, but its love.zip holds plain text rather
        // than a zip archive. The test expects the editor to show an empty sticker grid instead of
        // failing.
        File packs = new File("target/flat-stickers/StoryStickers");
        packs.mkdirs();
        Files.copy(new File("stubs/content/storysticker.php").toPath(), new File(packs.getParentFile(), "storysticker.php").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Files.write(new File(packs, "love.zip").toPath(), "not a zip".getBytes());
        server.stop();
        // The replacement server serves from the parent folder, where storysticker.php sits beside
        // the StoryStickers directory.
        server = ContentServer.start(packs.getParentFile(), 8765);
        try {
            activity.binding.imgSticker.performClick();
            waitFor(() -> activity.binding.tabSticker.getTabCount() == 2);
            activity.binding.imgDownloadSticker.performClick();
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> activity.binding.rvStickerOnline.getAdapter() != null);
            assertEquals(0, activity.binding.rvStickerOnline.getAdapter().getItemCount());
        } finally {
            // startServer reassigns the static field, so later tests get a fresh server on
            // stubs/content even if an assertion above failed.
            server.stop();
            startServer();
        }
    }

    @Test
    public void previewsAndDownloadsGifEffect() throws Exception {
        activity.binding.imgGIF.performClick();
        RecyclerView list = activity.binding.gifRecycler;
        // Two rows means the stubbed GIF list was fetched and both entries were bound.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.binding.gifLayout.getVisibility());

        // Cancel clears the previewed effect.
        list.getChildAt(0).performClick();
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The cancel handler's work is posted to the main looper, so it must be idled before
        // gifOverlayFile is checked.
        ShadowLooper.idleMainLooper();
        assertNull(activity.gifOverlayFile);

        list.getChildAt(0).performClick();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row's download badge goes once the effect is stored.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.iv_gif_download).getVisibility() == View.GONE);
        File gif = activity.gifOverlayFile;
        assertEquals("snow.gif", gif.getName());
        // Matching byte lengths show that the whole file was stored, not just a partial download.
        assertEquals(new File("stubs/content/StoryGifs/snow.gif").length(), gif.length());

        // Save puts the downloaded effect over the story.
        activity.binding.header.imgSave.performClick();
        // Save starts the next activity with a VideoObject; the downloaded GIF path must appear
        // among the command arguments for the effect to reach the rendered video.
        VideoObject video = (VideoObject) Shadows.shadowOf(activity).getNextStartedActivity().getSerializableExtra("VideoObject");
        assertTrue(Arrays.asList(video.cmdArray).contains(gif.getPath()));
    }

    @Test
    public void gifListErrorClosesTheDialog() throws Exception {
        server.stop();
        // The target/no-content folder supplies no GIF listing, so the request fails; the test
        // expects the progress dialog to close and the GIF panel to stay hidden.
        server = ContentServer.start(new File("target/no-content"), 8765);
        try {
            activity.binding.imgGIF.performClick();
            waitFor(() -> !activity.progressDialog.isShowing());
            assertEquals(View.GONE, activity.binding.gifLayout.getVisibility());
        } finally {
            server.stop();
            startServer();
        }
    }

    @Test
    public void withoutNetworkShowsNoInternetNotice() {
        // A null active network makes the connectivity check report offline, so tapping GIF shows
        // the no-internet alert instead of starting a download.
        Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.binding.imgGIF.performClick();
        TextView message = latestAlert().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.no_internet_message), message.getText().toString());
    }

    /**
     * Fails the test if the newest dialog is not showing; the cast throws if that dialog is not an
     * appcompat AlertDialog.
     */
    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }
}
