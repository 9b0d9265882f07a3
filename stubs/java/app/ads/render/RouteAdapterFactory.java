// Ad SDK stand-in (DI node).
package app.ads.render;

public class RouteAdapterFactory { public RouteAdapterFactory(Object... a) {} }
