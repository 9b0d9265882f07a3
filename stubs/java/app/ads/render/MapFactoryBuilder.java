// Ad SDK stand-in (dagger MapFactory.Builder).
package app.ads.render;

public class MapFactoryBuilder {
    public MapFactoryBuilder(int a0) {}
    /**
     * Returns null, unlike Dagger's build.
     */
    public MapFactory build() { return null; }
    public Object put(String a0, Object a1) { return null; }
    public Object putFactory(String a0, Object a1) { return null; }
}
