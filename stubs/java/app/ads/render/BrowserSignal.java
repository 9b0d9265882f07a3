// Ad SDK stand-in (DI node).
package app.ads.render;

public class BrowserSignal { public BrowserSignal(Object... a) {} }
