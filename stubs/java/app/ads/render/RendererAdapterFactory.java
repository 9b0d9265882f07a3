// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererAdapterFactory { public RendererAdapterFactory(Object... a) {} }
