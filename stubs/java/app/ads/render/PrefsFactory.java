// Ad SDK stand-in (DI node).
package app.ads.render;

public class PrefsFactory { public PrefsFactory(Object... a) {} }
