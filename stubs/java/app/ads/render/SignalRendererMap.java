// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalRendererMap { public SignalRendererMap(Object... a) {} }
