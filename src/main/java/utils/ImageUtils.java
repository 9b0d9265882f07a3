package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

/**
 * Bitmap helpers of the collage.
 */
public final class ImageUtils {

    /** A matrix that scales the bitmap to cover the view and centres it (centre crop). */
    public static Matrix createMatrix(float viewWidth, float viewHeight, int bitmapWidth, int bitmapHeight) {
        // The larger of the two ratios makes both sides cover the view. For a 100x50 view and a
        // 50x50 bitmap, the scale is 2, giving 100x100, shifted by (0, -25).
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmapWidth * scale) / 2.0f, (viewHeight - bitmapHeight * scale) / 2.0f);
        return matrix;
    }

    /** Decodes an image file (a frame or a mask of a frame pack). */
    public static Bitmap decodeBitmap(Context context, String path) {
        // BitmapFactory gives null for a missing or undecodable file, so callers must handle null.
        return BitmapFactory.decodeFile(path);
    }
}
