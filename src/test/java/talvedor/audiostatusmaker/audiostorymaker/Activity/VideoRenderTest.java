/*
 * Renders a saved story to MP4 with the real ffmpeg and ffprobe tools, and checks the screens that
 * show, share, play and delete the result. The render test stores a VideoObject through the video
 * store, opens the maker screen, runs the background service it starts, and polls the store until
 * the row is marked created, then inspects the file and the list row. The other tests work on
 * files in the app's DCIM folder, which videoDir creates and also sets as the external storage
 * root. The preview test calls the VideoView's listeners directly with a shadowed MediaPlayer, and
 * the delete test forces an older SDK level for the length of one click.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapters.VideoListAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Service.BackgroundService;

import video.store.InsertVideoTask;
import video.store.VideoLoader;
import video.store.VideoObject;

@RunWith(RobolectricTestRunner.class)
public class VideoRenderTest {
    /**
     * The Robolectric application, used as the context for files, strings, the store and
     * broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs a command with stderr merged into stdout and returns all output joined with no
     * separators, so a single ffprobe value parses directly as a number. The output is read to the
     * end before waitFor, so the process can't stall on a full pipe.
     */
    private static String run(String... argv) throws Exception {
        Process p = new ProcessBuilder(argv).redirectErrorStream(true).start();
        String out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().reduce("", String::concat);
        p.waitFor();
        return out;
    }

    /**
     * Returns DCIM/<app name>, creating it if needed, and points the shadowed external storage
     * root at DCIM's parent.
     */
    private File videoDir() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // On a device DCIM lies under the external storage root (the FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        File dir = new File(dcim, app.getString(R.string.app_name));
        dir.mkdirs();
        return dir;
    }

    @Test
    public void savedStoryIsRenderedToMp4AndShownDone() throws Exception {
        File image = new File(app.getFilesDir(), "tempImage.jpg");
        File song = new File(app.getFilesDir(), "tempSong.mp3");
        // The tests need ffmpeg on the PATH. It writes a one-frame 64x48 red image and a 2 s sine
        // tone, the two inputs the story command expects.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=red:s=64x48", "-frames:v", "1", image.getPath());
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", song.getPath());
        String output = new File(videoDir(), "story.mp4").getAbsolutePath();
        // The video object as StoryMakerActivity's save builds it (no GIF overlay).
        VideoObject video = new VideoObject();
        // The still image is looped, and -shortest ends the output when the 2 s audio ends, so the
        // audio length sets the video length.
        video.cmdArray = new String[]{"-y", "-loop", "1", "-i", image.getPath(), "-i", song.getPath(), "-af", "asetpts=PTS-STARTPTS", "-c:v", "libx264", "-tune", "stillimage", "-shortest", "-y", output};
        video.inputPath = song.getPath();
        video.outputPath = output;
        video.imagePath = image.getPath();
        VideoLoader loader = new VideoLoader(app);
        // Queues the row in the video store; get blocks until the task has returned true.
        assertTrue(new InsertVideoTask(loader, video).execute().get());

        VideoMakerActivity activity = Robolectric.buildActivity(VideoMakerActivity.class,
                new Intent(app, VideoMakerActivity.class).putExtra("VideoObject", video)).setup().get();
        // The maker screen starts the render service when it opens; Robolectric only records this,
        // so the test builds and starts the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);

        List<VideoObject> done = null;
        // Polls up to 600 times at 100 ms, about 60 s of real time, idling the main looper each
        // time so callbacks posted by the render can run.
        for (int i = 0; i < 600 && (done == null || done.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // QueryCreatedTask is an inner class of the loader, so it is created through the
            // loader; the argument true asks for rows already marked created.
            done = loader.new QueryCreatedTask().execute(true).get();
        }
        assertEquals(output, done.get(0).outputPath);
        shadowOf(Looper.getMainLooper()).idle();
        VideoListAdapter adapter = activity.adapter;
        // The list adapter must show the same row as finished.
        assertTrue(adapter.videos.get(0).isVideoCreate);
        // The temporary still image no longer exists once the render is done.
        assertFalse(image.exists());

        // The song's audio, at its length; with -shortest Debian's ffmpeg 5.1 lets the still video
        // run on for the encoder's buffered frames (under 2 s).
        assertEquals(2.0, Double.parseDouble(run("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=duration", "-of", "csv=p=0", output)), 0.1);
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", output));
        // The container may run longer than the audio, so only a range is checked: at least the 2
        // s of audio and under 4 s.
        assertTrue(seconds >= 2.0 && seconds < 4.0);

        // Share and open the finished row.
        RecyclerView list = activity.findViewById(R.id.rvVideos);
        list.getChildAt(0).findViewById(R.id.btn_share_video).performClick();
        // The share button starts a chooser, and the real send intent is read from its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must come from the app's FileProvider authority, which is why videoDir
        // sets the storage root.
        assertEquals("talvedor.audiostatusmaker.audiostorymaker.provider", uri.getAuthority());
        list.getChildAt(0).findViewById(R.id.btn_open_video).performClick();
        // Simulated time passes before the started activity is read, which covers any delay the
        // open button posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(output, open.getStringExtra("videoPath"));

        // Taken off its list, the adapter no longer follows the render progress.
        list.setAdapter(null);
        // sendBroadcastSync delivers at once, so the assertion right after sees any effect on the
        // adapter.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("updateProgressVideo").putExtra("updateVideoProgress", 50));
        assertNotEquals(50, adapter.progress);
    }

    @Test
    public void previewPlaysSeeksAndShowsTimes() throws Exception {
        String path = new File(videoDir(), "a.mp4").getAbsolutePath();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(app, VideoPreviewActivity.class).putExtra("videoPath", path)).setup().get();
        // Registers a 65000 ms length for the preview's path, so the player prepared below reports
        // it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        // The test calls the VideoView's prepared listener itself: 65000 ms becomes "01:05" (65 s
        // is 1 min 5 s), and the seek bar's maximum is set in milliseconds.
        shadowOf(activity.binding.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals("01:05", activity.binding.durationText.getText().toString());
        assertEquals(65000, activity.binding.seekBar.getMax());

        // The play button toggles: the first click starts playback and the second pauses it.
        activity.binding.playButton.performClick();
        assertTrue(activity.binding.videoView.isPlaying());
        // A user-made change to 3000 seeks the video and shows "00:03".
        shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.binding.seekBar, 3000, true);
        assertEquals(3000, activity.binding.videoView.getCurrentPosition());
        assertEquals("00:03", activity.binding.currentTimeText.getText().toString());
        activity.binding.playButton.performClick();
        assertFalse(activity.binding.videoView.isPlaying());

        // Completion resets the current time label to zero.
        shadowOf(activity.binding.videoView).getOnCompletionListener().onCompletion(player);
        assertEquals("00:00", activity.binding.currentTimeText.getText().toString());
        // The error listener returns true, which marks the error as handled, and shows the support
        // toast.
        assertTrue(shadowOf(activity.binding.videoView).getOnErrorListener().onError(player, 1, 0));
        assertEquals("Video Player Supporting Issue.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myVideosListsTheVideoAndOpensItsPreview() throws Exception {
        // An empty file is enough; the list only needs a file in the app's DCIM folder.
        File video = new File(videoDir(), "mine.mp4");
        assertTrue(video.createNewFile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnMyVideos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rvCreations);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the row opens the preview with the file's absolute path.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), open.getStringExtra("videoPath"));
    }

    @Test
    public void deleteAsksThenRemovesTheVideo() throws Exception {
        File video = new File(videoDir(), "gone.mp4");
        assertTrue(video.createNewFile());
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(app, VideoPreviewActivity.class).putExtra("videoPath", video.getAbsolutePath())).setup().get();
        // Before Android 11 the app asks and deletes the file itself.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 29 only around the click and restored in finally, so later code and
        // other tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            activity.binding.deleteButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The click shows a confirmation dialog; its positive button deletes the file and finishes
        // the screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        assertTrue(activity.isFinishing());
    }
}
