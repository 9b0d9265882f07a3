// Ad SDK stand-in (DI node).
package app.ads.render;

public class ThemeProviderFactory { public ThemeProviderFactory(Object... a) {} }
