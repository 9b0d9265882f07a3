// Ad SDK stand-in (DI node).
package app.ads.render;

public class RuntimeSignal { public RuntimeSignal(Object... a) {} }
