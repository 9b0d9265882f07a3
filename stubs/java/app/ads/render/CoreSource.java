// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreSource { public CoreSource(Object... a) {} }
