// Ad SDK stand-in (DI node).
package app.ads.render;

public class CookieReader { public CookieReader(Object... a) {} }
