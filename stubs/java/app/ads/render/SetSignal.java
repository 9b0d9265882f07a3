// Ad SDK stand-in (DI node).
package app.ads.render;

public class SetSignal { public SetSignal(Object... a) {} }
