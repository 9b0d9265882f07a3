// Stand-in for the photo-filter library's colour-overlay sub-filter (not served); the build
// folded its arguments away, so depth and tint are fixed (a warm yellow).
package p9;

import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class b_2 implements BitmapFilter {
    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.colorOverlay(pixels, 100, 0.2f, 0.2f, 0.0f);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
