// Ad SDK stand-in (context binding).
package app.ads.render;

public class ContextBinding {
    public ContextBinding(Object a0, Object a1, Object a2, Object a3) {}
    public ContextBinding(Object a0) {}
}
