// Ad SDK stand-in (DI node).
package app.ads.render;

public class RenderEngine { public RenderEngine(Object... a) {} }
