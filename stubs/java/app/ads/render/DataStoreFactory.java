// Ad SDK stand-in (DI node).
package app.ads.render;

public class DataStoreFactory { public DataStoreFactory(Object... a) {} }
