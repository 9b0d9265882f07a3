// Ad SDK stand-in (DI node).
package app.ads.render;

public class CachedSourceFactory { public CachedSourceFactory(Object... a) {} }
