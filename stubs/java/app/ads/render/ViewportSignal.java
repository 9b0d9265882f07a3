// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewportSignal { public ViewportSignal(Object... a) {} }
