// Ad SDK stand-in (Guava ImmutableSet).
package app.ads.render;

public abstract class FrozenSet extends java.util.AbstractSet {
    /**
     * Returns null, unlike Guava's ImmutableSet.construct, which builds a set.
     */
    public static FrozenSet construct(int a0, Object[] a1) { return null; }
    public java.util.Iterator elementIterator() { return null; }
    public boolean isPartialView() { return false; }
}
