// Ad SDK stand-in (memoizing/lazy helpers).
package app.ads.render;

public class Providers {
    public static Provider cached(Object a0) { return null; }
    public static LazyHandle lazy(Object a0) { return null; }
}
