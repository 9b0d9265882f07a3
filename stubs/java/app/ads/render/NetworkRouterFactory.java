// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkRouterFactory { public NetworkRouterFactory(Object... a) {} }
