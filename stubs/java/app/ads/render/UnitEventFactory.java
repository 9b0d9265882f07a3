// Ad SDK stand-in (DI node).
package app.ads.render;

public class UnitEventFactory { public UnitEventFactory(Object... a) {} }
