// Ad SDK stand-in (pings reporter base).
package app.ads.render;

public class mw0 {
    public java.util.Map a;
    public void a(java.util.Map a0, boolean a1) { }
}
