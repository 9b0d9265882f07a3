// Ad SDK stand-in (dagger MapFactory).
package app.ads.render;

public class MapFactory {
    public static int INITIAL_SIZE;
    /**
     * Returns null here, where Dagger always returns a builder, so chained calls throw
     * NullPointerException.
     */
    public static MapFactoryBuilder builder(int a0) { return null; }
}
