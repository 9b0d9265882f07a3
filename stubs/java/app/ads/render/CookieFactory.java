// Ad SDK stand-in (DI node).
package app.ads.render;

public class CookieFactory { public CookieFactory(Object... a) {} }
