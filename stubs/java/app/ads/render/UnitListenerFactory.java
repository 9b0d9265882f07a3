// Ad SDK stand-in (DI node).
package app.ads.render;

public class UnitListenerFactory { public UnitListenerFactory(Object... a) {} }
