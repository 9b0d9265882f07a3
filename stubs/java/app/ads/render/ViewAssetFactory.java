// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewAssetFactory { public ViewAssetFactory(Object... a) {} }
