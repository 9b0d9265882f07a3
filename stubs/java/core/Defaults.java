// Ad SDK stand-in (static DI singletons).
package core;

public class Defaults {
    public static Object DEFAULT_LISTENER;
    public static app.ads.render.RequestDefaults REQUEST_DEFAULTS;
}
