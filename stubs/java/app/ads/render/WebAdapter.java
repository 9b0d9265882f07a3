// Ad SDK stand-in (DI node).
package app.ads.render;

public class WebAdapter { public WebAdapter(Object... a) {} }
