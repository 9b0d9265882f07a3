// Ad SDK stand-in (DI node).
package app.ads.render;

public class HandlerRegistryFactory { public HandlerRegistryFactory(Object... a) {} }
