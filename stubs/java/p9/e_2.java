// Stand-in for the photo-filter library's tone-curve sub-filter (not served): knots become
// 256-entry lookup tables (linear between knots); a null curve leaves its channel unchanged.
package p9;

import android.graphics.Bitmap;

import app.filter.BitmapFilter;

public final class e_2 implements BitmapFilter {
    public final int[] red;
    public final int[] green;
    public final int[] blue;

    public e_2(n9.b_2[] rgb, n9.b_2[] r, n9.b_2[] g, n9.b_2[] b) {
        int[] all = table(rgb);
        red = compose(table(r), all);
        green = compose(table(g), all);
        blue = compose(table(b), all);
    }

    /**
     * Joins knots with straight lines in the given order, without sorting them; the photo-filter
     * library sorts the knots by x and fits a Bézier spline through them.
     */
    static int[] table(n9.b_2[] knots) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = i;
        }
        if (knots == null) {
            return lut;
        }
        for (int k = 0; k + 1 < knots.length; k++) {
            n9.b_2 from = knots[k];
            n9.b_2 to = knots[k + 1];
            for (int x = (int) from.x; x <= (int) to.x && x < 256; x++) {
                float t = to.x == from.x ? 0 : (x - from.x) / (to.x - from.x);
                lut[x] = Math.max(0, Math.min(255, Math.round(from.y + t * (to.y - from.y))));
            }
        }
        return lut;
    }

    static int[] compose(int[] channel, int[] all) {
        int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            lut[i] = all[channel[i]];
        }
        return lut;
    }

    @Override
    public Bitmap process(Bitmap bitmap) {
        bitmap = NativeImageProcessor.mutable(bitmap);
        int[] pixels = NativeImageProcessor.pixels(bitmap);
        NativeImageProcessor.curves(pixels, red, green, blue);
        return NativeImageProcessor.store(bitmap, pixels);
    }
}
