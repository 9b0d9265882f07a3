// Ad SDK stand-in (DI node).
package app.ads.render;

public class RecursiveRendererFactory { public RecursiveRendererFactory(Object... a) {} }
