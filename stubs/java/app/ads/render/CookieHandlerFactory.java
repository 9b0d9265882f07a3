// Ad SDK stand-in (DI node).
package app.ads.render;

public class CookieHandlerFactory { public CookieHandlerFactory(Object... a) {} }
