// Ad SDK stand-in (DI node).
package app.ads.render;

public class AppInfoFactory { public AppInfoFactory(Object... a) {} }
