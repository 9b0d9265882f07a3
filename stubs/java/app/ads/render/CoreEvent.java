// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreEvent { public CoreEvent(Object... a) {} }
