// Ad SDK stand-in (DI node).
package app.ads.render;

public class FallbackFactory { public FallbackFactory(Object... a) {} }
