// Ad SDK stand-in (DI node).
package app.ads.render;

public class BannerBinding { public BannerBinding(Object... a) {} }
