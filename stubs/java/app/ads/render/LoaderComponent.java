// Ad SDK stand-in (DI node).
package app.ads.render;

public class LoaderComponent { public LoaderComponent(Object... a) {} }
