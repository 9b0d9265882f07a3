// Ad SDK stand-in (DI node).
package app.ads.render;

public class BrowserFactory { public BrowserFactory(Object... a) {} }
