// Ad SDK stand-in (ads service registry).
package z4;

public class s_2 {
    public static z4.s_2 A;
    public EPart e;
    public GPart g;
    public Object j;
    public static class EPart { public android.webkit.CookieManager i() { return null; } }
    public static class GPart { public void g(String a0, Throwable a1) { } }
}
