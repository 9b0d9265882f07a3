// Ad SDK stand-in (DI node).
package app.ads.render;

public class ContextWrapper { public ContextWrapper(Object... a) {} }
