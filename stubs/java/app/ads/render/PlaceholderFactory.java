// Ad SDK stand-in (DI node).
package app.ads.render;

public class PlaceholderFactory { public PlaceholderFactory(Object... a) {} }
