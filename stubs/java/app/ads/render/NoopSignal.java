// Ad SDK stand-in (DI node).
package app.ads.render;

public class NoopSignal { public NoopSignal(Object... a) {} }
