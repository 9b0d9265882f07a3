// Ad SDK stand-in (DI node).
package app.ads.render;

public class LocaleSignalSource { public LocaleSignalSource(Object... a) {} }
