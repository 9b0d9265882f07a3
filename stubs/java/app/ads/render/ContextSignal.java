// Ad SDK stand-in (DI node).
package app.ads.render;

public class ContextSignal { public ContextSignal(Object... a) {} }
