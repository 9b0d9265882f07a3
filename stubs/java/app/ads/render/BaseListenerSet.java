// Ad SDK stand-in (listener set base).
package app.ads.render;

public class BaseListenerSet {
    public BaseListenerSet(java.util.Set a0) {}
    public void dispatch(Object a0) { }
}
