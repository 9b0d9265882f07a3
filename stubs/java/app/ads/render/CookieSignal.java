// Ad SDK stand-in (DI node).
package app.ads.render;

public class CookieSignal { public CookieSignal(Object... a) {} }
