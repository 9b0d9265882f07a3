// Ad SDK stand-in (DI node).
package app.ads.render;

public class CacheSignalSource { public CacheSignalSource(Object... a) {} }
