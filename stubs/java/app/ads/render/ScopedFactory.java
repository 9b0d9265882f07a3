// Ad SDK stand-in (DI node).
package app.ads.render;

public class ScopedFactory { public ScopedFactory(Object... a) {} }
