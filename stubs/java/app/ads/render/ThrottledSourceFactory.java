// Ad SDK stand-in (DI node).
package app.ads.render;

public class ThrottledSourceFactory { public ThrottledSourceFactory(Object... a) {} }
