/*
 * Drives the story editor under Robolectric through three ways of adding stickers: a quote picked
 * on the quote screen, text styled and saved on the add-text screen, and offline sticker packs.
 * Each test opens the editor through openEditor, which writes one background image and stubs media
 * lengths. Robolectric only records the activity the editor starts, so each test builds the child
 * screen from the recorded intent, clicks through it, and hands its result back with
 * receiveResult. Gestures on the sticker layers go through drag, which sends a down, move and up
 * sequence; a drag that starts and ends at one point acts as a tap on a corner icon.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static talvedor.audiostatusmaker.audiostorymaker.TestSupport.saveScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

import app.list.adapters.QuoteCategoryAdapter;
import app.utils.ProgressDialogHolder;
import database.QuoteDatabaseHelper;
import sticker.StickerDrawable;
import sticker.TextSticker;
import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;
import utils.AppFolders;

/** Quotes, added text and offline stickers, from the editor's buttons to the stickers on the story. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StoryMakerTextTest {

    /**
     * Writes a 60 x 40 PNG of one solid colour, creating parent folders first, and returns the
     * same file so callers can chain getPath.
     */
    private static File png(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds and sets up the editor with a single generated background image, then runs the main
     * looper so work posted during setup has finished before the test touches the views.
     */
    private static StoryMakerActivity openEditor() throws Exception {
        // Every data source that a shadowed MediaPlayer opens reports a 10000 ms length, so any
        // player the editor prepares gets a duration without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        ArrayList<String> paths = new ArrayList<>();
        // The background image is a solid light colour in the app's files directory, and its path
        // is the only entry in the list passed to the editor.
        paths.add(png(new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg.png"), Color.rgb(200, 230, 255)).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryMakerActivity.class)
                .putExtra("ResultPickedFrameObjectNone", true).putExtra("ResultPickImage", paths);
        // The editor gets the image list under ResultPickImage, with ResultPickedFrameObjectNone
        // set to true.
        StoryMakerActivity activity = Robolectric.buildActivity(StoryMakerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * All three events share one down time and are 50 ms apart. The move is sent even when the
     * target equals the start, so a zero-length drag reaches the view as a full gesture at one
     * point.
     */
    private static void drag(StickerView view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void quoteBecomesATextStickerThatIsRestyledZoomedAndDeleted() throws Exception {
        StoryMakerActivity editor = openEditor();
        editor.binding.imgQuotes.performClick();
        // Two seconds of simulated time pass before the started intent is read, which covers any
        // delay the click posts before starting the quote screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivityController<QuoteActivity> screen = Robolectric.buildActivity(QuoteActivity.class, request).setup();
        QuoteActivity quotes = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The category list is compared in order, so the rows must come out as Life, Love,
        // Friendship.
        assertEquals(List.of("Life", "Love", "Friendship"), quotes.categoryNames);
        // The rows share one quote database, closed with the screen.
        QuoteCategoryAdapter categories = (QuoteCategoryAdapter) quotes.binding.rvQuote.getAdapter();
        // The helper is kept so the test can check after the screen is destroyed that this same
        // instance was closed.
        QuoteDatabaseHelper rowsDatabase = categories.dbHelper;
        // Binding row 1 again must reuse the adapter's helper and not replace it.
        categories.bindViewHolder(quotes.binding.rvQuote.findViewHolderForAdapterPosition(1), 1);
        assertSame(rowsDatabase, categories.dbHelper);
        saveScreen(quotes.binding.getRoot(), "quote_activity");
        ((RecyclerView) quotes.binding.rvQuote.getChildAt(0).findViewById(R.id.rvSubQuote)).getChildAt(0).performClick();
        // The result code and intent the quote screen set are passed back to the editor by hand,
        // as though it had finished.
        shadowOf(editor).receiveResult(request, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
        // Destroying the screen must close the database the rows shared; the next assertion reads
        // the kept helper's connection.
        screen.destroy();
        assertFalse(rowsDatabase.database.isOpen());

        StickerView layer = editor.binding.stickerViewText;
        // The picked quote must be the current sticker on the text layer, not on the image sticker
        // layer.
        TextSticker quote = (TextSticker) layer.getCurrentSticker();
        assertEquals("Every day is a fresh start.", quote.text);
        // The edit icon (left-bottom) opens the font and colour lists.
        float[] c = quote.getMappedCorners();
        // A zero-length drag on the left-bottom corner is a tap on the edit icon.
        drag(layer, c[4], c[5], c[4], c[5]);
        assertEquals(View.VISIBLE, editor.binding.quotesEditLayout.getVisibility());
        // A short idle gives the colour and font lists time to lay out children before they are
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editor.binding.rvQuoteColor.getChildAt(2).performClick();
        editor.binding.rvTextFont.getChildAt(0).performClick();
        // Colour row 2 must apply entry 2 of the shared colour list to the sticker's paint.
        assertEquals(ProgressDialogHolder.getColorList(editor).get(2).intValue(), quote.textPaint.getColor());
        // The resize icon (right-bottom) dragged 1.3 times as far from the centre: 1.3 times the size.
        c = quote.getMappedCorners();
        // The centre is the midpoint of the left-top and right-bottom corners, which are opposite
        // ends of a diagonal, so it holds even when the sticker is rotated.
        float cx = (c[0] + c[6]) / 2, cy = (c[1] + c[7]) / 2, scale = quote.getCurrentScale();
        // The target lies on the line from the centre through the corner, at 1.3 times the
        // distance. For example, with centre x 180 and corner x 230, 1.3 * 230 - 0.3 * 180 = 245,
        // which is 65 from the centre against 50 before.
        drag(layer, c[6], c[7], 1.3f * c[6] - 0.3f * cx, 1.3f * c[7] - 0.3f * cy);
        assertEquals(1.3f * scale, quote.getCurrentScale(), 0.01f);
        saveScreen(editor.getWindow().getDecorView(), "editor_quote_restyled");
        // The close icon (left-top) deletes it and hides the edit panel.
        c = quote.getMappedCorners();
        // A tap on the left-top close icon; the corners are read again because the resize moved
        // them.
        drag(layer, c[0], c[1], c[0], c[1]);
        assertEquals(0, layer.getStickerCount());
        assertEquals(View.GONE, editor.binding.quotesEditLayout.getVisibility());
    }

    @Test
    public void styledTextIsSavedAsPngAndBecomesAnImageSticker() throws Exception {
        StoryMakerActivity editor = openEditor();
        editor.binding.imgText.performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = addText.binding.textPreview;
        Typeface before = preview.getTypeface();
        // Each seek bar is set directly. The assertions below show how progress maps to the
        // preview: size 40 gives 40 sp, alpha 80 gives 0.8, spacing 8 gives 0.1, and the shadow
        // bars give their own values.
        addText.binding.sbSize.setProgress(40);
        addText.binding.sbAlpha.setProgress(80);
        addText.binding.sbSpacing.setProgress(8);
        addText.binding.sbShadowRadius.setProgress(4);
        addText.binding.sbShadowX.setProgress(3);
        addText.binding.sbShadowY.setProgress(5);
        addText.binding.rvTextColor.getChildAt(2).performClick();
        addText.binding.rvShadowColor.getChildAt(3).performClick();
        addText.binding.rvFont.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dividing the pixel text size by scaledDensity turns it back into sp, so the check holds
        // at any screen density.
        assertEquals(40f, preview.getTextSize() / preview.getResources().getDisplayMetrics().scaledDensity, 0.1f);
        assertEquals(0.8f, preview.getAlpha(), 0.001f);
        assertEquals(0.1f, preview.getLetterSpacing(), 0.001f);
        assertEquals(4f, preview.getShadowRadius(), 0.001f);
        assertEquals(3f, preview.getShadowDx(), 0.001f);
        assertEquals(5f, preview.getShadowDy(), 0.001f);
        assertEquals(ProgressDialogHolder.getColorList(addText).get(3).intValue(), preview.getShadowColor());
        assertEquals(ProgressDialogHolder.getColorList(addText).get(2).intValue(), preview.getCurrentTextColor());
        // Picking font row 0 must replace the typeface the preview had at start.
        assertNotSame(before, preview.getTypeface());
        saveScreen(addText.binding.getRoot(), "add_text_activity");
        // Done saves the styled text as a PNG and sets the screen's result, which is then handed
        // to the editor as with the quote screen.
        addText.binding.imgDone.performClick();
        shadowOf(editor).receiveResult(request, shadowOf(addText).getResultCode(), shadowOf(addText).getResultIntent());

        // Saved text lands on the image sticker layer as a bitmap sticker, not on the text layer.
        StickerDrawable sticker = (StickerDrawable) editor.binding.stickerView.getCurrentSticker();
        Bitmap png = ((android.graphics.drawable.BitmapDrawable) sticker.getDrawable()).getBitmap();
        // The bitmap is as wide as the preview view.
        assertEquals(preview.getWidth(), png.getWidth());
        // The PNG keeps the preview's 80 % opacity.
        int maxAlpha = 0;
        // Every pixel is scanned, because the text covers only part of the bitmap and transparent
        // pixels around it would hide the opacity.
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                maxAlpha = Math.max(maxAlpha, Color.alpha(png.getPixel(x, y)));
            }
        }
        // 80 % of 255 is 204; the tolerance of 1 allows for rounding when alpha is stored as a
        // byte.
        assertEquals(204, maxAlpha, 1);
        // The layer must be left unlocked after the sticker is added, so the user can still move
        // it.
        assertFalse(editor.binding.stickerView.isLocked());
        saveScreen(editor.getWindow().getDecorView(), "editor_text_sticker");
    }

    @Test
    public void offlineStickersComeFromTheCachedPacksOrShowTheNotice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before the editor opens, so stickers
        // must come from cached packs.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Two categories are stored as a JSON array, and commit writes them before the editor
        // reads them.
        app.getSharedPreferences("StickerCategoryPref", Context.MODE_PRIVATE).edit()
                .putString("StickerCategoryJSON", "[\"Love\",\"Party\"]").commit();
        // One red PNG is written in the lovelove folder under the sticker directory; nothing is
        // written for the second category.
        png(new File(AppFolders.stickerDir(app), "lovelove/heart.png"), Color.RED);
        StoryMakerActivity editor = openEditor();

        editor.binding.imgSticker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One tab per stored category, even though only one has files on the device.
        assertEquals(2, editor.binding.tabStickerOffline.getTabCount());
        // Clicking the first offline sticker adds exactly one sticker to the image layer.
        editor.binding.rvStickerOffline.getChildAt(0).performClick();
        assertEquals(1, editor.binding.stickerView.getStickerCount());

        // "Party" has no pack on the device: the notice, whose OK closes it.
        editor.binding.tabStickerOffline.getTabAt(1).select();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK must dismiss the notice after the looper runs.
        assertFalse(notice.isShowing());
    }
}
