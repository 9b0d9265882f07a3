// Ad SDK stand-in (dagger SetFactory.Builder).
package app.ads.render;

/**
 * Every method returns null here, unlike Dagger's SetFactory.Builder.
 */
public class Builder {
    public Object addCollectionProvider(Object a0) { return null; }
    public Object addProvider(Object a0) { return null; }
    public SetFactory build() { return null; }
}
