// Ad SDK stand-in (DI node).
package app.ads.render;

public class CapabilitySignal { public CapabilitySignal(Object... a) {} }
