// Ad SDK stand-in (DI node).
package app.ads.render;

public class RtbRenderer { public RtbRenderer(Object... a) {} }
