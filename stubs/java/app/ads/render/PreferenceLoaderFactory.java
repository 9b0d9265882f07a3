// Ad SDK stand-in (DI node).
package app.ads.render;

public class PreferenceLoaderFactory { public PreferenceLoaderFactory(Object... a) {} }
