package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.utils.ProgressDialogHolder;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerViewTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextActivityTest {

    @Test
    public void stylesThePreviewAndReturnsItAsPng() throws Exception {
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = activity.binding.textPreview;
        Typeface before = preview.getTypeface();
        activity.binding.sbSize.setProgress(40);
        activity.binding.sbAlpha.setProgress(80);
        activity.binding.sbSpacing.setProgress(8);
        activity.binding.sbShadowRadius.setProgress(4);
        activity.binding.sbShadowX.setProgress(3);
        activity.binding.sbShadowY.setProgress(5);
        int red = ProgressDialogHolder.getColorList(activity).get(2);
        activity.binding.rvTextColor.getChildAt(2).performClick();
        activity.binding.rvShadowColor.getChildAt(1).performClick();
        activity.binding.rvFont.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40f, preview.getTextSize(), 0.1f);
        assertEquals(0.8f, preview.getAlpha(), 0.001f);
        assertEquals(0.1f, preview.getLetterSpacing(), 0.001f);
        assertEquals(4f, preview.getShadowRadius(), 0.001f);
        assertEquals(3f, preview.getShadowDx(), 0.001f);
        assertEquals(5f, preview.getShadowDy(), 0.001f);
        assertEquals(ProgressDialogHolder.getColorList(activity).get(1).intValue(), preview.getShadowColor());
        assertEquals(red, preview.getCurrentTextColor());
        assertNotSame(before, preview.getTypeface());
        StickerViewTest.screenshot(activity.binding.getRoot(), "add_text_activity.png");

        activity.binding.imgDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("StickerPathTemp");
        byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        java.nio.file.Files.write(new java.io.File("target/screens/add_text_result.png").toPath(), bytes);
        assertEquals(preview.getWidth(), png.getWidth());
        int maxAlpha = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                maxAlpha = Math.max(maxAlpha, Color.alpha(png.getPixel(x, y)));
            }
        }
        assertEquals(204, maxAlpha, 1);
        assertTrue(activity.isFinishing());
    }
}
