// Stand-in for uCrop's crop screen: shows the picture with a crop frame whose nearest corner
// follows the finger; "Crop" writes the framed part as a JPEG to the output URI and returns it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public CropView cropView;
    public Button cropButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(UCrop.EXTRA_TITLE));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropButton = new Button(this);
        cropButton.setText("Crop");
        cropView = new CropView(this);
        root.addView(cropButton);
        root.addView(cropView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            cropView.bitmap = BitmapFactory.decodeStream(in);
            cropView.crop.set(0, 0, cropView.bitmap.getWidth(), cropView.bitmap.getHeight());
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        cropButton.setOnClickListener(v -> crop());
    }

    private void crop() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        RectF c = cropView.crop;
        Bitmap cropped = Bitmap.createBitmap(cropView.bitmap, (int) c.left, (int) c.top, (int) c.width(), (int) c.height());
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra(UCrop.EXTRA_QUALITY, 90), out);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        // Only the output URI is returned, while uCrop also returns the crop's aspect ratio, size
        // and offsets.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private void finishWithError(Exception e) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        finish();
    }

    /** The picture fitted into the view, with the crop frame (in picture pixels). */
    public static class CropView extends View {
        public Bitmap bitmap;
        public final RectF crop = new RectF();
        private final Paint paint = new Paint();

        public CropView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(4);
        }

        private float scale() {
            return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float s = scale();
            canvas.scale(s, s);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawRect(crop, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float s = scale();
            float x = Math.max(0, Math.min(bitmap.getWidth(), event.getX() / s));
            float y = Math.max(0, Math.min(bitmap.getHeight(), event.getY() / s));
            // the nearer corner (top-left or bottom-right) follows the finger
            if (Math.hypot(x - crop.left, y - crop.top) < Math.hypot(x - crop.right, y - crop.bottom)) {
                crop.left = Math.min(x, crop.right - 1);
                crop.top = Math.min(y, crop.bottom - 1);
            } else {
                crop.right = Math.max(x, crop.left + 1);
                crop.bottom = Math.max(y, crop.top + 1);
            }
            invalidate();
            return true;
        }
    }
}
