// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreMonitor { public CoreMonitor(Object... a) {} }
