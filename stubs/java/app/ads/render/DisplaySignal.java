// Ad SDK stand-in (DI node).
package app.ads.render;

public class DisplaySignal { public DisplaySignal(Object... a) {} }
