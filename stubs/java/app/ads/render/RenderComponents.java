// Ad SDK stand-in (result of ComponentFactory.get).
package app.ads.render;

public class RenderComponents {
    public RenderComponents(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {}
}
