// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererRegistryFactory { public RendererRegistryFactory(Object... a) {} }
