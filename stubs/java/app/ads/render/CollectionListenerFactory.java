// Ad SDK stand-in (DI node).
package app.ads.render;

public class CollectionListenerFactory { public CollectionListenerFactory(Object... a) {} }
