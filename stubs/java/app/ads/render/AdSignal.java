// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdSignal { public AdSignal(Object... a) {} }
