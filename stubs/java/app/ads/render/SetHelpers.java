// Ad SDK stand-in (set helper).
package app.ads.render;

public class SetHelpers {
    public static java.util.Set bindingsFor(Object a0, Object a1) { return null; }
}
