// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreWatcher { public CoreWatcher(Object... a) {} }
