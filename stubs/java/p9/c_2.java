// Stand-in for the photo-filter library's contrast sub-filter (not served).
package p9;

import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class c_2 implements BitmapFilter {
    public final float value;

    public c_2(float value) {
        this.value = value;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.contrast(pixels, value);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
