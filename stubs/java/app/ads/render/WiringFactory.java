// Ad SDK stand-in (wiring factory).
package app.ads.render;

public class WiringFactory {
    public WiringFactory(Object a0, Object a1) {}
    public WiringFactory(Object a0, Object a1, int a2) {}
}
