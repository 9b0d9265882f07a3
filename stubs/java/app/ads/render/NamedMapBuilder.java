// Ad SDK stand-in (dagger MapProviderFactory.Builder).
package app.ads.render;

public class NamedMapBuilder {
    public NamedProviderMap build() { return null; }
    public Object put(String a0, Object a1) { return null; }
}
