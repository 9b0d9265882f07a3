package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.utils.ProgressDialogHolder;
import sticker.StickerDrawable;
import sticker.TextSticker;
import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerViewTest;
import utils.AppFolders;

/** The editor's side of quotes, text and offline stickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StoryMakerTextTest {

    private static File png(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static StoryMakerActivity openEditor() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        File photo = png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.png"), Color.rgb(200, 230, 255));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryMakerActivity.class)
                .putExtra("ResultPickedFrameObjectNone", true).putExtra("ResultPickImage", paths);
        StoryMakerActivity activity = Robolectric.buildActivity(StoryMakerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void quoteBecomesATextStickerThatIsRestyledZoomedAndDeleted() throws Exception {
        StoryMakerActivity editor = openEditor();
        editor.binding.imgQuotes.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        QuoteActivity quotes = Robolectric.buildActivity(QuoteActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) quotes.binding.rvQuote.getChildAt(0).findViewById(R.id.rvSubQuote)).getChildAt(0).performClick();
        shadowOf(editor).receiveResult(request, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());

        StickerView layer = editor.binding.stickerViewText;
        TextSticker quote = (TextSticker) layer.getCurrentSticker();
        assertEquals("Every day is a fresh start.", quote.text);
        // The edit icon (left-bottom) opens the font and colour lists.
        float[] c = quote.getMappedCorners();
        tap(layer, c[4], c[5]);
        assertEquals(View.VISIBLE, editor.binding.quotesEditLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editor.binding.rvQuoteColor.getChildAt(2).performClick();
        editor.binding.rvTextFont.getChildAt(0).performClick();
        assertEquals(ProgressDialogHolder.getColorList(editor).get(2).intValue(), quote.textPaint.getColor());
        // The resize icon (right-bottom) dragged 1.3 times as far from the centre: 1.3 times the size.
        c = quote.getMappedCorners();
        float cx = (c[0] + c[6]) / 2, cy = (c[1] + c[7]) / 2, scale = quote.getCurrentScale();
        float x = 1.3f * c[6] - 0.3f * cx, y = 1.3f * c[7] - 0.3f * cy;
        long t = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[6], c[7], 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(1.3f * scale, quote.getCurrentScale(), 0.01f);
        StickerViewTest.screenshot(editor.getWindow().getDecorView(), "editor_quote_restyled.png");
        // The close icon (left-top) deletes it and hides the edit panel.
        c = quote.getMappedCorners();
        tap(layer, c[0], c[1]);
        assertEquals(0, layer.getStickerCount());
        assertEquals(View.GONE, editor.binding.quotesEditLayout.getVisibility());
    }

    @Test
    public void addedTextBecomesAnImageSticker() throws Exception {
        StoryMakerActivity editor = openEditor();
        editor.binding.imgText.performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        addText.binding.imgDone.performClick();
        shadowOf(editor).receiveResult(request, shadowOf(addText).getResultCode(), shadowOf(addText).getResultIntent());

        StickerDrawable sticker = (StickerDrawable) editor.binding.stickerView.getCurrentSticker();
        assertEquals(addText.binding.textPreview.getWidth(), sticker.getWidth());
        assertFalse(editor.binding.stickerView.isLocked());
        StickerViewTest.screenshot(editor.getWindow().getDecorView(), "editor_text_sticker.png");
    }

    @Test
    public void offlineStickersComeFromTheCachedPacksOrShowTheNotice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.getSharedPreferences("StickerCategoryPref", Context.MODE_PRIVATE).edit()
                .putString("StickerCategoryJSON", "[\"Love\",\"Party\"]").commit();
        png(new File(AppFolders.stickerDir(app), "lovelove/heart.png"), Color.RED);
        StoryMakerActivity editor = openEditor();

        editor.binding.imgSticker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, editor.binding.tabStickerOffline.getTabCount());
        editor.binding.rvStickerOffline.getChildAt(0).performClick();
        assertEquals(1, editor.binding.stickerView.getStickerCount());

        editor.binding.tabStickerOffline.getTabAt(1).select();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
    }
}
