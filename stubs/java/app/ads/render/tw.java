// Ad SDK stand-in (native JS engine).
package app.ads.render;

public class tw {
    public Object O0(String a0, Object a1) { return null; }
    public Object d() { return null; }
}
