/*
 * Robolectric tests of the story editor on a 360x640 dp screen with native graphics, run in both
 * of its modes. Frame mode uses a generated frame with two transparent slots plus two photos, and
 * background mode uses a single photo. The helpers write test PNGs into the app files directory,
 * build the activity through a controller kept for lifecycle calls, reach collage slots through
 * collageView.itemViews, and send raw touch events. The tests cover filters, brightness,
 * gradients, music and saving, as well as panning, drag-swapping, the gallery and camera crop
 * flow, solid colours, the back prompt, media playback pausing and saving without a song.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.saveScreen;
import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.frame.FrameModel;
import app.frame.SubFrameImage;
import app.photo.PhotoItemView;
import talvedor.audiostatusmaker.audiostorymaker.R;
import video.store.VideoLoader;
import video.store.VideoObject;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StoryMakerActivityTest {
    /**
     * The app files directory; every generated image and the editor's working folder live under
     * it.
     */
    private File dir;
    /**
     * Kept so tests can call pause and resume on the same activity instance.
     */
    private ActivityController<StoryMakerActivity> controller;
    private StoryMakerActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every media source reports a 10000 ms duration with no preparation delay, so the shadow
        // MediaPlayer can prepare and play any path, including an empty song file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    /**
     * With frame set, the fill gets two transparent holes, (20,20)-(280,190) and
     * (20,210)-(280,380); these match slots placed at (20,20) and (20,210) with 260x170 masks,
     * since 20+260=280, 20+170=190 and 210+170=380. Otherwise a yellow circle with radius w/4 is
     * drawn at the centre.
     */
    private File png(String name, int w, int h, int color, boolean frame) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        if (frame) {
            Paint clear = new Paint();
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            c.drawRect(20, 20, 280, 190, clear);
            c.drawRect(20, 210, 280, 380, clear);
        } else {
            Paint p = new Paint();
            p.setColor(Color.YELLOW);
            c.drawCircle(w / 2f, h / 2f, w / 4f, p);
        }
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Opens the editor the way the frame picker does: a frame with two slots and two photos. */
    private void openFrameMode() throws Exception {
        FrameModel frame = new FrameModel();
        frame.frameId = "1";
        frame.frameType = "0";
        // The 300x400 frame is made large enough to hold both holes; the same file serves as its
        // thumbnail.
        frame.frameImagePath = png("frame.png", 300, 400, Color.rgb(123, 31, 162), true).getPath();
        frame.frameThumbPath = frame.frameImagePath;
        frame.subFrameImages = Arrays.asList(
                new SubFrameImage(20, 20, "1", png("mask1.png", 260, 170, Color.WHITE, false).getPath()),
                new SubFrameImage(20, 210, "2", png("mask2.png", 260, 170, Color.WHITE, false).getPath()));
        // One landscape red photo (400x300) and one portrait blue photo (300x400) go to the two
        // slots; ResultPickedFrameObjectNone set to false selects frame mode.
        open(new Intent().putExtra("ResultPickedFrameObject", frame).putExtra("ResultPickedFrameObjectNone", false)
                .putExtra("ResultPickImage", paths(png("p1.png", 400, 300, Color.RED, false), png("p2.png", 300, 400, Color.BLUE, false))));
        // The collage is built only after layout, so slots cannot be used until the view has a
        // width.
        waitFor(() -> activity.collageView != null && activity.collageView.getWidth() > 0);
    }

    private void open(Intent intent) {
        // The intents are created without a component; setClass points them at the editor before
        // the controller creates, starts and resumes it.
        controller = Robolectric.buildActivity(StoryMakerActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), StoryMakerActivity.class)).setup();
        activity = controller.get();
    }

    private static ArrayList<String> paths(File... files) {
        ArrayList<String> list = new ArrayList<>();
        for (File f : files) list.add(f.getPath());
        return list;
    }

    private PhotoItemView slot(int i) {
        // Slots in frame mode are PhotoItemView instances; any other item type would make this
        // cast throw.
        return (PhotoItemView) activity.collageView.itemViews.get(i);
    }

    /**
     * The down time equals the event time and the meta state is 0; both events of a tap therefore
     * share one timestamp.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * Samples the pixel at one eighth of the width and height. For a 400x300 photo that is
     * (50,37), outside the yellow circle of radius 100 centred at (200,150), so it reads the base
     * colour.
     */
    private static int red(Bitmap b) {
        return Color.red(b.getPixel(b.getWidth() / 8, b.getHeight() / 8));
    }

    @Test
    public void frameStoryWithFilterBrightnessGradientAndSongIsQueued() throws Exception {
        openFrameMode();
        saveScreen(activity.getWindow().getDecorView(), "collage_before");
        // a tap on the first slot makes it the photo the effects work on
        touch(slot(0), MotionEvent.ACTION_DOWN, 40, 40);
        touch(slot(0), MotionEvent.ACTION_UP, 40, 40);
        // Advances the main looper 400 ms so delayed tap handling runs before the selection is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertSame(slot(0), activity.selectedPhotoView);
        Bitmap before = slot(0).photoBitmap;

        activity.binding.imgEffect.performClick();
        waitFor(() -> activity.binding.rvEffect.getChildCount() > 2);
        // The third entry of the effect list is used; its thumbnail click applies that filter to
        // the selected slot.
        RecyclerView.ViewHolder adele = activity.binding.rvEffect.findViewHolderForAdapterPosition(2);
        adele.itemView.findViewById(R.id.thumbnail1).performClick();
        // The filter is done when the slot holds a different Bitmap object and the progress dialog
        // has closed; comparing references avoids reading the bitmap while it is still being
        // replaced.
        waitFor(() -> slot(0).photoBitmap != before && !activity.progressDialog.isShowing());
        Bitmap filtered = slot(0).photoBitmap;
        assertNotEquals(red(before), red(filtered));

        activity.binding.imgAdjustment.performClick();
        activity.binding.sbBrightness.setProgress(180);
        // SeekBar.setProgress fires only onProgressChanged, so the stop-tracking callback that
        // applies brightness is called directly; the test expects progress 180 to give a
        // brightness of 80.
        activity.onStopTrackingTouch(activity.binding.sbBrightness);
        waitFor(() -> slot(0).photoBitmap != filtered && !activity.progressDialog.isShowing());
        assertEquals(80, activity.brightness);
        assertTrue(red(slot(0).photoBitmap) > red(before));

        activity.binding.imgBackground.performClick();
        activity.binding.imgGradient.performClick();
        Dialog gradient = ShadowDialog.getLatestDialog();
        // Runs pending main-looper work so the gradient dialog is shown and laid out before
        // touches hit its pickers.
        shadowOf(Looper.getMainLooper()).idle();
        touch(gradient.findViewById(R.id.SingleColorPiker), MotionEvent.ACTION_DOWN, 200, 120);
        gradient.findViewById(R.id.txtEndColor).performClick();
        // Choosing the end colour reveals the second picker; its touch sets the gradient's other
        // colour before Done applies it.
        assertEquals(View.VISIBLE, gradient.findViewById(R.id.SecondColorPiker).getVisibility());
        touch(gradient.findViewById(R.id.SecondColorPiker), MotionEvent.ACTION_DOWN, 60, 200);
        gradient.findViewById(R.id.imgDone).performClick();
        assertTrue(activity.binding.ivMainImage.getBackground() instanceof GradientDrawable);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        saveScreen(activity.getWindow().getDecorView(), "collage_after");

        File song = new File(dir, "song.mp3");
        // An empty file is enough because the media info provider supplies the duration for any
        // path.
        song.createNewFile();
        activity.binding.imgMusic.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent music = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        // Simulates the music screen returning a trimmed song path under the trimSong extra.
        shadowOf(activity).receiveResult(music, StoryMakerActivity.RESULT_OK, new Intent().putExtra("trimSong", song.getPath()));

        activity.binding.header.imgSave.performClick();
        Intent render = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoMakerActivity.class.getName(), render.getComponent().getClassName());
        VideoObject queued = (VideoObject) render.getSerializableExtra("VideoObject");
        assertEquals(song.getPath(), queued.inputPath);
        // The saved story image must be written, non-empty, and passed in the command array, and
        // the song becomes the command input.
        assertTrue(Arrays.asList(queued.cmdArray).contains(queued.imagePath));
        assertTrue(new File(queued.imagePath).length() > 0);
        // The save also records one entry in the video store, and the editor then finishes.
        assertEquals(1, new VideoLoader(activity).getAllVideos().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoPansInsideItsSlot() throws Exception {
        openFrameMode();
        float[] start = new float[9];
        // Indices 2 and 5 of the matrix values are the x and y translations; a move from (50,50)
        // to (80,60) should shift them by exactly 30 and 10.
        slot(1).photoMatrix.getValues(start);
        touch(slot(1), MotionEvent.ACTION_DOWN, 50, 50);
        touch(slot(1), MotionEvent.ACTION_MOVE, 80, 60);
        float[] moved = new float[9];
        slot(1).photoMatrix.getValues(moved);
        assertEquals(start[2] + 30, moved[2], 0.01);
        assertEquals(start[5] + 10, moved[5], 0.01);
    }

    @Test
    public void droppingOneSlotOnAnotherSwapsThePhotos() throws Exception {
        openFrameMode();
        String first = slot(0).getPhotoItem().imagePath;
        Bitmap second = slot(1).getImage();
        touch(slot(1), MotionEvent.ACTION_DOWN, 40, 40);
        // Holds the press for 700 ms of looper time, longer than the platform's default 500 ms
        // long-press timeout, so slot 1 starts a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // DragEvent has no public constructor, so reflection builds a drop whose local state is
        // the dragged slot, and the drop is delivered to slot 0.
        DragEvent drop = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mLocalState", slot(1));
        slot(0).dispatchDragEvent(drop);
        // Same Bitmap object in slot 0 and the first path in slot 1 show a swap in both
        // directions.
        assertSame(second, slot(0).getImage());
        assertEquals(first, slot(1).getPhotoItem().imagePath);
    }

    @Test
    public void backgroundModeShowsThePhotoAndCropsAGalleryPick() throws Exception {
        File photo = png("bg.png", 200, 300, Color.GREEN, false);
        open(new Intent().putExtra("ResultPickedFrameObjectNone", true).putExtra("ResultPickImage", paths(photo)));
        assertEquals(200, activity.cropBitmap.getWidth());
        // Background mode loads the photo uncropped at its 200 px width and prepares the filter
        // list, which the test expects to hold 17 entries.
        assertEquals(17, activity.filterItems.size());

        activity.binding.imgGallery.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Returns a 120x80 picture from the gallery chooser; the editor then hands it to the crop
        // screen.
        shadowOf(activity).receiveResult(chooser, StoryMakerActivity.RESULT_OK, new Intent().setData(Uri.fromFile(png("pick.png", 120, 80, Color.CYAN, false))));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<UCropActivity> cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup();
        cropScreen.get().cropButton.performClick();
        // The real crop screen is run and its result fed back; with no change the cropped bitmap
        // keeps the full 120x80 size.
        shadowOf(activity).receiveResult(crop, StoryMakerActivity.RESULT_OK, shadowOf(cropScreen.get()).getResultIntent());
        assertEquals(120, activity.cropBitmap.getWidth());
        assertEquals(80, activity.cropBitmap.getHeight());
    }

    @Test
    public void cameraPictureGoesToTheCropScreen() throws Exception {
        open(new Intent().putExtra("ResultPickedFrameObjectNone", true).putExtra("ResultPickImage", paths(png("bg.png", 200, 300, Color.GREEN, false))));
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for the image-capture action so the editor finds a camera to
        // start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        activity.binding.imgCamera.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertNotNull(capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        // A null result intent still leads to the crop screen, which suggests the editor takes the
        // image from the EXTRA_OUTPUT location.
        shadowOf(activity).receiveResult(capture, StoryMakerActivity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
    }

    @Test
    public void solidColourBecomesTheBackground() throws Exception {
        openFrameMode();
        activity.binding.imgBackgroundColor.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A touch on the picker updates backgroundColor at once, before Done, and the indicator
        // shows the same colour.
        touch(dialog.findViewById(R.id.SingleColorPiker), MotionEvent.ACTION_DOWN, 10, 120);
        int picked = activity.backgroundColor;
        assertEquals(picked, ((ColorDrawable) dialog.findViewById(R.id.colorIndicator).getBackground()).getColor());
        dialog.findViewById(R.id.imgDone).performClick();
        assertEquals(picked, ((ColorDrawable) activity.binding.ivMainImage.getBackground()).getColor());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksAndYesClearsTheWorkingFolder() throws Exception {
        openFrameMode();
        // The working folder sits under the files directory, at a path built from two string
        // resources; frame mode fills it when the editor opens.
        File work = new File(dir, activity.getString(R.string.frame_app_name) + "/" + activity.getString(R.string.selected_folder));
        assertTrue(work.list().length > 0);
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) ask).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(work.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicPausesWithTheScreen() throws Exception {
        openFrameMode();
        // Frame mode starts playback when the editor opens; pausing the screen pauses the player
        // and resuming restarts it.
        assertTrue(activity.mediaPlayer.isPlaying());
        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void savingWithoutASongOnlyWarns() throws Exception {
        openFrameMode();
        activity.songPath = "";
        // The save releases the player; using it afterwards is an error.
        shadowOf(activity.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        activity.binding.header.imgSave.performClick();
        // Without a song, save only shows this toast and starts nothing.
        assertEquals("Please Select Audio To Save Your Work.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Runs the pause and resume callbacks after the save; under the ASSERT behaviour the test
        // fails if they use the released player.
        controller.pause().resume();
    }
}
