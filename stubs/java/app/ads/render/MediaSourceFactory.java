// Ad SDK stand-in (DI node).
package app.ads.render;

public class MediaSourceFactory { public MediaSourceFactory(Object... a) {} }
