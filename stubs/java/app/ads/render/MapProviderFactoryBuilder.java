// Ad SDK stand-in (dagger MapProviderFactory.Builder).
package app.ads.render;

public class MapProviderFactoryBuilder {
    public MapProviderFactory build() { return null; }
    public Object put(String a0, Object a1) { return null; }
}
