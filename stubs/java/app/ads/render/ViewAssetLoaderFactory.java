// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewAssetLoaderFactory { public ViewAssetLoaderFactory(Object... a) {} }
