// Ad SDK stand-in (DI node).
package app.ads.render;

public class SessionRouterFactory { public SessionRouterFactory(Object... a) {} }
