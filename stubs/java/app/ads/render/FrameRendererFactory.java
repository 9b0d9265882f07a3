// Ad SDK stand-in (DI node).
package app.ads.render;

public class FrameRendererFactory { public FrameRendererFactory(Object... a) {} }
