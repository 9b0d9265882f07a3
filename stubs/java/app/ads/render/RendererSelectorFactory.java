// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererSelectorFactory { public RendererSelectorFactory(Object... a) {} }
