// Stand-in for the photo-filter library's Point (a tone-curve knot, 0..255), not served.
package n9;

public final class b_2 {
    public final float x;
    public final float y;

    public b_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
