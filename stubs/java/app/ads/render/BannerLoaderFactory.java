// Ad SDK stand-in (DI node).
package app.ads.render;

public class BannerLoaderFactory { public BannerLoaderFactory(Object... a) {} }
