// Ad SDK stand-in (DI node).
package app.ads.render;

public class RootStoreFactory { public RootStoreFactory(Object... a) {} }
