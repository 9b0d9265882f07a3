// Stand-in for the photo-filter library's brightness sub-filter (not served).
package p9;

import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class a_2 implements BitmapFilter {
    public final int value;

    public a_2(int value) {
        this.value = value;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.brightness(pixels, value);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
