// Ad SDK stand-in (click handler holder).
package app.ads.render;

public class tf0 {
    public LPart l;
    public static class LPart { public void a(String a0, Object a1) { } }
}
