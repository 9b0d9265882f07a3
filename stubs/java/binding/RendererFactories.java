// Ad SDK stand-in (DI helper).
package binding;

public class RendererFactories {
    public static app.ads.render.SignalDefault DEFAULT_SIGNAL;
    public static java.util.List presizedList(int a0) { return null; }
}
