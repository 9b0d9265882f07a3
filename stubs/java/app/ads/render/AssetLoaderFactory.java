// Ad SDK stand-in (DI node).
package app.ads.render;

public class AssetLoaderFactory { public AssetLoaderFactory(Object... a) {} }
