// Ad SDK stand-in (futures helper).
package app.ads.render;

public class c02 {
    public static gz1 B(Object a0) { return null; }
    public static gz1 D(Object a0, Object a1, Object a2) { return null; }
}
