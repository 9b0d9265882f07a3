// Ad SDK stand-in (DI node).
package app.ads.render;

public class NamedRenderers { public NamedRenderers(Object... a) {} }
