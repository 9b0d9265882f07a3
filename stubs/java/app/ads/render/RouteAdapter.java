// Ad SDK stand-in (DI node).
package app.ads.render;

public class RouteAdapter { public RouteAdapter(Object... a) {} }
