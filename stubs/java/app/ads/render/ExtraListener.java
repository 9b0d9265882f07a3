// Ad SDK stand-in (DI node).
package app.ads.render;

public class ExtraListener { public ExtraListener(Object... a) {} }
