// Ad SDK stand-in (DI node).
package app.ads.render;

public class RenderCoordinator { public RenderCoordinator(Object... a) {} }
