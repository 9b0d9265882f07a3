// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreSettingsFactory { public CoreSettingsFactory(Object... a) {} }
