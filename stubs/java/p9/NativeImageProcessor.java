// Stand-in for the photo-filter library's NativeImageProcessor (not served); the pixel work is
// stubs/native/NativeImageProcessor.c, loaded by StoryMakerActivity's System.loadLibrary line.
package p9;

import android.graphics.Bitmap;

public final class NativeImageProcessor {
    public static native void brightness(int[] pixels, int value);

    public static native void contrast(int[] pixels, float value);

    public static native void saturation(int[] pixels, float value);

    public static native void curves(int[] pixels, int[] red, int[] green, int[] blue);

    public static native void vignette(int[] pixels, int width, int height, int alpha);

    public static native void colorOverlay(int[] pixels, int depth, float red, float green, float blue);

    /** Reads the bitmap's pixels (a mutable copy when the bitmap is immutable). */
    static Bitmap mutable(Bitmap bitmap) {
        return bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static Bitmap store(Bitmap bitmap, int[] pixels) {
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }
}
