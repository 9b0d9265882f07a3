// Ad SDK stand-in (ImmutableSet.Builder-like).
package app.ads.render;

public class ValueSetBuilder {
    public ValueSetBuilder(int a0) {}
    public Object add(Object a0) { return null; }
    public Object addAll(Object a0) { return null; }
    public ValueSet build() { return null; }
}
