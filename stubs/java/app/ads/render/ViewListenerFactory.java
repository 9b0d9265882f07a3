// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewListenerFactory { public ViewListenerFactory(Object... a) {} }
