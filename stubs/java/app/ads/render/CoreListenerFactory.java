// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreListenerFactory { public CoreListenerFactory(Object... a) {} }
