// Ad SDK stand-in (DI node).
package app.ads.render;

public class UnitConfigFactory { public UnitConfigFactory(Object... a) {} }
