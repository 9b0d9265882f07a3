// Ad SDK stand-in (DI node).
package app.ads.render;

public class MarkerFactory { public MarkerFactory(Object... a) {} }
