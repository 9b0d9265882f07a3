// Ad SDK stand-in (DI node).
package app.ads.render;

public class RendererSignalSource { public RendererSignalSource(Object... a) {} }
