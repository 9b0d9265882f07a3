// Ad SDK stand-in (DI node).
package app.ads.render;

public class ListenerFactory { public ListenerFactory(Object... a) {} }
