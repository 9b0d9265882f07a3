// Ad SDK stand-in (DI node).
package app.ads.render;

public class SyncManagerFactory { public SyncManagerFactory(Object... a) {} }
