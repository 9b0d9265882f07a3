// Ad SDK stand-in (DI node).
package app.ads.render;

public class WebSignal { public WebSignal(Object... a) {} }
