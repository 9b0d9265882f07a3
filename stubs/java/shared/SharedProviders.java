// Ad SDK stand-in (static DI singleton providers).
package shared;

public class SharedProviders {
    public static Object PRIVACY_CONSENT;
    public static Object SIGNAL_CACHE;
    public static Object ioDispatcherFactory;
    public static app.ads.render.LoggerFactory loggerFactory;
}
