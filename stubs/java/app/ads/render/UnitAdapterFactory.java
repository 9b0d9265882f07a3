// Ad SDK stand-in (DI node).
package app.ads.render;

public class UnitAdapterFactory { public UnitAdapterFactory(Object... a) {} }
