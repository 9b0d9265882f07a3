// Ad SDK stand-in (dagger MapFactory).
package app.ads.render;

public class ProviderMap {
    public static int emptyMarker;
    public static MapBuilder builder(int a0) { return null; }
}
