// Stand-in for Media3's PgsParser.CueBuilder state: plane and bitmap geometry, the collected bitmap
// bytes and the 256-entry ARGB palette of one display set.
package app.ads.render;

public final class PgsCueState {
    public final ParsableBuffer bitmapData = new ParsableBuffer();
    public final int[] colors = new int[256];
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
