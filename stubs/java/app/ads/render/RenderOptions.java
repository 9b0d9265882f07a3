// Ad SDK stand-in (DI node).
package app.ads.render;

public class RenderOptions { public RenderOptions(Object... a) {} }
