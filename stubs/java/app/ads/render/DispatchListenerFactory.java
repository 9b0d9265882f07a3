// Ad SDK stand-in (DI node).
package app.ads.render;

public class DispatchListenerFactory { public DispatchListenerFactory(Object... a) {} }
