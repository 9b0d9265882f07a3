// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererLoaderFactory { public RendererLoaderFactory(Object... a) {} }
