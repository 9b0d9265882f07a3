// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkRouter { public NetworkRouter(Object... a) {} }
