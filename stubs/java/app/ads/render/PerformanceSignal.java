// Ad SDK stand-in (DI node).
package app.ads.render;

public class PerformanceSignal { public PerformanceSignal(Object... a) {} }
