// Ad SDK stand-in (core module).
package app.ads.render;

public class CoreModule { public CookieStore cookieStore; }
