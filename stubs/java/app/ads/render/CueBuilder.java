// Stand-in for Media3's Cue.Builder: the fields a bitmap cue is built from.
package app.ads.render;

import android.graphics.Bitmap;

/**
 * Unset fields are zero here, not Media3's DIMEN_UNSET or TYPE_UNSET.
 */
public final class CueBuilder {
    public Bitmap bitmap;
    public float position;
    public int positionAnchor;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float size;
    public float bitmapHeight;

    public Cue build() {
        return new Cue(bitmap, position, positionAnchor, line, lineType, lineAnchor, size, bitmapHeight);
    }
}
