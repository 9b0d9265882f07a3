// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdLoaderFactory { public AdLoaderFactory(Object... a) {} }
