// Ad SDK stand-in (DI node).
package app.ads.render;

public class OfflineSourceFactory { public OfflineSourceFactory(Object... a) {} }
