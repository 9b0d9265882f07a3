// Ad SDK stand-in (signal pipeline).
package app.ads.render;

public class o01 {
    public java.util.concurrent.Executor a;
    public l01 b;
    public CPart c;
    public static class CPart { public xl1 b(Object a0, Object a1) { return null; } }
}
