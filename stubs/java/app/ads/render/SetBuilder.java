// Ad SDK stand-in (dagger SetFactory.Builder; the three-argument form is the ping queue's submit task merged into it).
package app.ads.render;

public class SetBuilder {
    public SetBuilder(int a0, int a1) {}
    public SetBuilder(Object a0, int a1, Object a2) {}
    public Object addCollection(Object a0) { return null; }
    public Object addCollectionProvider(Object a0) { return null; }
    /**
     * Null here; dagger returns the builder.
     */
    public Object addProvider(Object a0) { return null; }
    public Object addValue(Object a0) { return null; }
    public app.ads.render.CombinedSetProvider build() { return null; }
}
