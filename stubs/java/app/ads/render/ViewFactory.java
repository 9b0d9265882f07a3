// Ad SDK stand-in (DI node).
package app.ads.render;

public class ViewFactory { public ViewFactory(Object... a) {} }
