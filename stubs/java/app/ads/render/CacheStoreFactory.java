// Ad SDK stand-in (DI node).
package app.ads.render;

public class CacheStoreFactory { public CacheStoreFactory(Object... a) {} }
