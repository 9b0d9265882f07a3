// Stand-in for the photo-filter library's saturation sub-filter (not served).
package p9;

import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class d_2 implements BitmapFilter {
    public final float value;

    public d_2(float value) {
        this.value = value;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.saturation(pixels, value);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
