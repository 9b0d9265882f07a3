// Stand-in for Media3's Cue: one bitmap cue placed in fractions of the viewport.
package app.ads.render;

import android.graphics.Bitmap;

/**
 * Keeps only bitmap-cue fields; Media3's Cue also carries text, alignment and window color.
 */
public final class Cue {
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float size;
    public final float bitmapHeight;

    public Cue(Bitmap bitmap, float position, int positionAnchor, float line, int lineType,
            int lineAnchor, float size, float bitmapHeight) {
        this.bitmap = bitmap;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
    }
}
