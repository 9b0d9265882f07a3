// Ad SDK stand-in (DI node).
package app.ads.render;

public class WebViewCreatorFactory { public WebViewCreatorFactory(Object... a) {} }
