// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdStateSourceFactory { public AdStateSourceFactory(Object... a) {} }
