// Ad SDK stand-in (DI node).
package app.ads.render;

public class RouteBinder { public RouteBinder(Object... a) {} }
