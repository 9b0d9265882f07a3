// Ad SDK stand-in (DI node).
package app.ads.render;

public class LocaleSignal { public LocaleSignal(Object... a) {} }
