// Ad SDK stand-in (DI node).
package app.ads.render;

public class AssetFetcherFactory { public AssetFetcherFactory(Object... a) {} }
