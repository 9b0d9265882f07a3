// Ad SDK stand-in (DI node).
package app.ads.render;

public class ImageLoaderFactory { public ImageLoaderFactory(Object... a) {} }
