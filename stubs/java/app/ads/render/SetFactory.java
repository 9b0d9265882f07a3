// Ad SDK stand-in (dagger SetFactory).
package app.ads.render;

public class SetFactory {
    public SetFactory(Object a0, Object a1) {}
    public static int INITIAL_SIZE;
    /**
     * Null here; dagger returns a Builder.
     */
    public static Builder builder(int a0, int a1) { return null; }
}
