/*
 * Robolectric tests of MusicActivity, the song picker, run against a ContentServer on port 8765
 * that serves stubs/content. They cover downloading a listed online song, progress text with and
 * without a content length, a failed download, offline lists built from saved songs, songs from
 * the device media store, and the path returned under trimSong. The last test runs the whole round
 * trip: the editor asks for a song with request 7423, the picker's result is fed back, and saving
 * passes that song on in the VideoObject. Tests that stop the server start it again so tearDown
 * has one to stop.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.database.AppDatabaseHolder;
import com.sun.net.httpserver.HttpServer;
import contentserver.ContentServer;
import entity.SongItem;
import video.store.VideoObject;
import talvedor.audiostatusmaker.audiostorymaker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicActivityTest {
    /**
     * The running server. It is replaced when a test restarts it, so tearDown stops the current
     * one.
     */
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Every media source reports a 3000 ms duration and zero preparation delay, so preparing a
        // song for playback succeeds without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ContentServer startServer() throws Exception {
        return ContentServer.start(new File("stubs/content"), 8765);
    }

    // Started the way the editor starts it (startActivityForResult, request 7423).
    private static MusicActivity start() {
        // A plain activity is the caller, which gives MusicActivity a result target. The intent it
        // recorded is used to build the picker.
        Activity editor = Robolectric.setupActivity(Activity.class);
        editor.startActivityForResult(new Intent(editor, MusicActivity.class), 7423);
        return Robolectric.buildActivity(MusicActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    private static View row(MusicActivity activity, int position) {
        // Measuring and laying out the list at 480x800 creates its visible view holders; without
        // this, findViewHolderForAdapterPosition returns null. It is called again after each
        // change so the row shows the current state.
        activity.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String chosenSong(MusicActivity activity) {
        // Done sets the result. The path returned under trimSong is the one the editor later uses.
        activity.binding.txtDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra("trimSong");
    }

    @Test
    public void onlineSongIsDownloadedThenChosen() throws Exception {
        MusicActivity activity = start();
        waitFor(() -> activity.musicAdapter != null);
        // Row 0 is the song online_tone from the served list. It is not downloaded yet, so its
        // download icon shows.
        assertEquals("online_tone", ((TextView) row(activity, 0).findViewById(R.id.txtMusicName)).getText().toString());
        View download = row(activity, 0).findViewById(R.id.imgDownload);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        TextView progress = activity.musicAdapter.progressText;
        // The song counts as in the list once its URL is recorded, which marks the end of the
        // download. By then the text reads 100 % and the row's icon is hidden.
        waitFor(() -> activity.musicAdapter.isSongInList("http://127.0.0.1:8765/songs/online_tone.mp3"));
        assertEquals("Download 100 %", progress.getText().toString());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.imgDownload).getVisibility());

        // Done becomes visible only after the pick has been handled, so the test waits for it.
        row(activity, 0).performClick();
        waitFor(() -> activity.binding.txtDone.getVisibility() == View.VISIBLE);
        // The file is named after its URL under the app's files folder. Its length must equal the
        // served file's length, which shows the copy is whole.
        File song = new File(activity.getFilesDir(), "online_tone.mp3");
        assertEquals(song.getPath(), chosenSong(activity));
        assertEquals(new File("stubs/content/songs/online_tone.mp3").length(), song.length());
    }

    @Test
    public void downloadWithoutALengthShowsNoPercent() throws Exception {
        MusicActivity activity = start();
        waitFor(() -> activity.musicAdapter != null);
        // The content server is replaced by a JDK HttpServer on the same port with the same path
        // layout.
        server.stop();
        // The song sent chunked, with no content length.
        HttpServer chunked = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        chunked.createContext("/", exchange -> {
            // A response length of 0 makes HttpServer send the body chunked, so no Content-Length
            // reaches the downloader.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // The request path, such as /songs/online_tone.mp3, is appended to stubs/content
                // to find the bytes.
                out.write(Files.readAllBytes(Paths.get("stubs/content" + exchange.getRequestURI().getPath())));
            }
        });
        chunked.start();
        try {
            row(activity, 0).findViewById(R.id.imgDownload).performClick();
            TextView progress = activity.musicAdapter.progressText;
            // The text after the download must equal the text before it, because with no known
            // length no percentage is written.
            String before = progress.getText().toString();
            waitFor(() -> activity.musicAdapter.isSongInList("http://127.0.0.1:8765/songs/online_tone.mp3"));
            assertEquals(before, progress.getText().toString());
        } finally {
            // Frees port 8765 at once and restarts the content server whether or not the checks
            // passed, so tearDown has a server to stop.
            chunked.stop(0);
            server = startServer();
        }
    }

    @Test
    public void failedDownloadClosesTheDialogAndShowsTheIconAgain() throws Exception {
        MusicActivity activity = start();
        waitFor(() -> activity.musicAdapter != null);
        // With the server down, the download request fails.
        server.stop();
        row(activity, 0).findViewById(R.id.imgDownload).performClick();
        // The dialog is captured first and the test waits for it to close. The download icon must
        // then be visible again so the song can be retried.
        Dialog dialog = activity.musicAdapter.progressDialog;
        waitFor(() -> !dialog.isShowing());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.imgDownload).getVisibility());
        server = startServer();
    }

    @Test
    public void offlineTheSavedSongsAreListedAndChosen() throws Exception {
        // A saved song with a server URL and a local path. The picker must hand back the local
        // path, not the URL.
        SongItem saved = new SongItem();
        saved.songFile = "http://127.0.0.1:8765/songs/online_tone.mp3";
        saved.path = "/data/files/online_tone.mp3";
        // The insert runs on its own thread and is joined, so the row is stored before the
        // activity opens and the database is not touched from the test thread.
        Thread insert = new Thread(() -> AppDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).database.musicDao().insert(saved));
        insert.start();
        insert.join();
        // With the network reported absent, the list comes from the saved songs, so row 0 is this
        // one.
        offline();
        MusicActivity activity = start();
        waitFor(() -> activity.musicAdapter != null);
        row(activity, 0).performClick();
        assertEquals(saved.path, chosenSong(activity));
    }

    @Test
    public void offlineWithNothingSavedShowsTheNotice() throws Exception {
        // Offline with no saved songs, a toast and an alert carrying no_internet_message are
        // shown. The toast can come after setup, so the test waits for it.
        offline();
        MusicActivity activity = start();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check Internet!", ShadowToast.getTextOfLatestToast());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(activity.getString(R.string.no_internet_message),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void deviceSongIsListedAndChosen() throws Exception {
        // Device songs need the audio-read permission, which is granted before the activity
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        MusicActivity activity = start();
        waitFor(() -> activity.musicAdapter != null);
        // Only a media-store row is inserted, with IS_MUSIC 1, and no audio file is written. The
        // DATA path the provider assigns is read back.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, "Song.mp3");
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
        values.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        Cursor cursor = activity.getContentResolver().query(activity.getContentResolver().insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values), new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        // Switching to the device tab lists media-store songs. The row's name is the file name
        // without .mp3.
        activity.binding.txtDevice.performClick();
        assertEquals(new File(path).getName().replace(".mp3", ""),
                ((TextView) row(activity, 0).findViewById(R.id.txtMusicName)).getText().toString());
        row(activity, 0).performClick();
        // The device song is returned by its DATA path.
        assertEquals(path, chosenSong(activity));
    }

    @Test
    public void editorSavesWithTheChosenSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 40x60 JPEG in the cache folder is the single pick, and the editor opens with no frame.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent open = new Intent(app, StoryMakerActivity.class).putExtra("ResultPickedFrameObjectNone", true)
                .putStringArrayListExtra("ResultPickImage", new ArrayList<>(Collections.singletonList(photo.getPath())));
        // visible() attaches the window, and idling the main looper lets posted start-up work run
        // before the checks.
        StoryMakerActivity editor = Robolectric.buildActivity(StoryMakerActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A bundled song (assets/song) is copied and set at start.
        assertEquals(6340, new File(editor.songPath).length());
        editor.binding.imgMusic.performClick();
        // Three seconds of looper time pass before the picker request is read, so any delayed step
        // before startActivityForResult can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The request code must match the one start() uses, 7423.
        assertEquals(7423, request.requestCode);
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, request.intent).setup().get();
        waitFor(() -> music.musicAdapter != null);
        row(music, 0).findViewById(R.id.imgDownload).performClick();
        waitFor(() -> music.musicAdapter.isSongInList("http://127.0.0.1:8765/songs/online_tone.mp3"));
        row(music, 0).performClick();
        waitFor(() -> music.binding.txtDone.getVisibility() == View.VISIBLE);
        String song = chosenSong(music);
        // Delivers the picker's result code and intent back to the editor. The editor's songPath
        // must then be the chosen file.
        shadowOf(editor).receiveResult(request.intent, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        assertEquals(song, editor.songPath);

        // Save starts the next activity with a VideoObject. Its inputPath is the song, and its
        // command array holds the song path as one argument.
        editor.binding.header.imgSave.performClick();
        VideoObject video = (VideoObject) shadowOf(editor).getNextStartedActivity().getSerializableExtra("VideoObject");
        assertEquals(song, video.inputPath);
        assertTrue(Arrays.asList(video.cmdArray).contains(song));
    }

    private static void offline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes ConnectivityManager report no connection, so the activity
        // sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
