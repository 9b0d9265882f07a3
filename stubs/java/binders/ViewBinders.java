// Ad SDK stand-in (DI helper).
package binders;

public class ViewBinders {
    public static app.ads.render.ViewDefaults defaults;
    public static java.util.List presizedList(int a0) { return null; }
}
