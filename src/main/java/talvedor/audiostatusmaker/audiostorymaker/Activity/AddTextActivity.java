/*
 * Screen for making a text sticker image. onCreate hands six seek bars and three lists (text
 * colour, shadow colour, font) to listener objects, each given this activity. saveText snapshots
 * the preview, reapplies its opacity and writes it as a PNG in the app's files folder. It then
 * returns the path to the caller with RESULT_OK. If the write fails, the screen stays open and
 * sets no result.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.list.adapters.ColorAdapter;
import app.list.adapters.FontAdapter;
import app.listeners.AddTextAlphaListener;
import app.listeners.AddTextColorListener;
import app.listeners.AddTextShadowColorListener;
import app.listeners.AddTextShadowOffsetXListener;
import app.listeners.AddTextShadowOffsetYListener;
import app.listeners.AddTextShadowRadiusListener;
import app.listeners.AddTextSizeListener;
import app.listeners.AddTextSpacingListener;
import app.listeners.AddTextTypefaceListener;
import app.utils.ProgressDialogHolder;
import databinding.ActivityAddTextBinding;

/**
 * Text editor: the user types into the preview and styles it (size, opacity, spacing, shadow,
 * colours, font). Done saves the preview as a PNG and returns its path as "StickerPathTemp".
 */
public class AddTextActivity extends AppCompatActivity {
    public ActivityAddTextBinding binding;
    /**
     * Shadow settings are held on the activity: colour starts as black, and radius and offsets
     * start at 0.
     */
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor = Color.BLACK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.sbSize.setOnSeekBarChangeListener(new AddTextSizeListener(this));
        binding.sbAlpha.setOnSeekBarChangeListener(new AddTextAlphaListener(this));
        binding.sbSpacing.setOnSeekBarChangeListener(new AddTextSpacingListener(this));
        binding.sbShadowRadius.setOnSeekBarChangeListener(new AddTextShadowRadiusListener(this));
        binding.sbShadowX.setOnSeekBarChangeListener(new AddTextShadowOffsetXListener(this));
        binding.sbShadowY.setOnSeekBarChangeListener(new AddTextShadowOffsetYListener(this));

        // The colour list is copied once, and the copy backs both the text and shadow colour
        // adapters.
        ArrayList<Integer> colors = new ArrayList<>(ProgressDialogHolder.getColorList(this));
        binding.rvTextColor.setAdapter(new ColorAdapter(colors, new AddTextColorListener(this)));
        binding.rvShadowColor.setAdapter(new ColorAdapter(colors, new AddTextShadowColorListener(this)));
        // If listing the fonts folder fails, this empty array is what the font adapter receives.
        String[] fonts = new String[0];
        try {
            fonts = getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.rvFont.setAdapter(new FontAdapter(this, fonts, new AddTextTypefaceListener(this)));

        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgDone.setOnClickListener(v -> saveText());
    }

    public final void saveText() {
        // The cursor is hidden first so it is not drawn into the snapshot.
        binding.textPreview.setCursorVisible(false);
        Bitmap drawn = ProgressDialogHolder.getBitmapFromView(binding.textPreview);
        // view.draw leaves out the view's own opacity, which the preview shows: apply it here.
        Bitmap bitmap = Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // Alpha in 0..1 is scaled to 0..255 and rounded, so 0.5 gives 128.
        paint.setAlpha(Math.round(binding.textPreview.getAlpha() * 255));
        new Canvas(bitmap).drawBitmap(drawn, 0, 0, paint);
        File folder = new File(getFilesDir(), "TextSticker");
        // If the folder cannot be made, opening the stream below throws and saveText returns
        // early.
        folder.mkdirs();
        // The millisecond timestamp in the name keeps earlier text stickers from being
        // overwritten.
        File file = new File(folder, "text_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG keeps the transparent background, and the quality value has no effect on this
            // lossless format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("StickerPathTemp", file.getPath());
        // The caller reads the saved file's path from the StickerPathTemp extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
