// Ad SDK stand-in (Guava ImmutableSet.Builder).
package app.ads.render;

public class FrozenSetBuilder {
    /**
     * Returns null rather than the builder, unlike Guava, so chaining fails.
     */
    public FrozenSetBuilder add(Object a0) { return null; }
    public FrozenSet build() { return null; }
}
