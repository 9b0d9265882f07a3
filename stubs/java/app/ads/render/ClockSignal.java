// Ad SDK stand-in (DI node).
package app.ads.render;

public class ClockSignal { public ClockSignal(Object... a) {} }
