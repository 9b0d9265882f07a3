// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdViewFactory { public AdViewFactory(Object... a) {} }
