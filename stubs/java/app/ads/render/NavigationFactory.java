// Ad SDK stand-in (DI node).
package app.ads.render;

public class NavigationFactory { public NavigationFactory(Object... a) {} }
