// Ad SDK stand-in (DI node).
package app.ads.render;

public class MonitorFactory { public MonitorFactory(Object... a) {} }
