// Ad SDK stand-in (DI node).
package app.ads.render;

public class LoadListenerFactory { public LoadListenerFactory(Object... a) {} }
