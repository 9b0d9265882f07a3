// Ad SDK stand-in (DI node).
package app.ads.render;

public class RenderInBrowserFactory { public RenderInBrowserFactory(Object... a) {} }
