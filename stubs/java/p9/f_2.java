// Stand-in for the photo-filter library's vignette sub-filter (not served): darkens towards the
// corners by alpha (0..255).
package p9;

import android.content.Context;
import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class f_2 implements BitmapFilter {
    public final int alpha;

    public f_2(Context context, int alpha) {
        // Context is unused here; the library loads its vignette image through it.
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.vignette(pixels, bitmap.getWidth(), bitmap.getHeight(), alpha);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
