// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeAssetLoader { public NativeAssetLoader(Object... a) {} }
