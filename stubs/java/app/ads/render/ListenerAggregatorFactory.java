// Ad SDK stand-in (DI node).
package app.ads.render;

public class ListenerAggregatorFactory { public ListenerAggregatorFactory(Object... a) {} }
