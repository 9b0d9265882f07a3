// Ad SDK stand-in (dagger MapFactory.Builder).
package app.ads.render;

public class MapBuilder {
    public MapBuilder(int a0) {}
    public ProviderMap build() { return null; }
    /**
     * Null, not the builder.
     */
    public Object put(String a0, Object a1) { return null; }
    public Object putProvider(String a0, Object a1) { return null; }
}
