// Ad SDK stand-in (ads internal).
package app.ads.render;

public class vn2 {
    public BPart b;
    public static class BPart { public void e(Object a0, Object a1) { } }
}
