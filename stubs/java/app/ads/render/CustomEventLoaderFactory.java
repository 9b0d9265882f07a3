// Ad SDK stand-in (DI node).
package app.ads.render;

public class CustomEventLoaderFactory { public CustomEventLoaderFactory(Object... a) {} }
