// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererConfigFactory { public RendererConfigFactory(Object... a) {} }
