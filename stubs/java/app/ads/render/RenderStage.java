// Ad SDK stand-in (same SIGNALS/RENDERER key enum under another name).
package app.ads.render;

public class RenderStage {
    public static String RENDERER;
    public static String SIGNALS;
}
