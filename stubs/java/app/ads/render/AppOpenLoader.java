// Ad SDK stand-in (DI node).
package app.ads.render;

public class AppOpenLoader { public AppOpenLoader(Object... a) {} }
