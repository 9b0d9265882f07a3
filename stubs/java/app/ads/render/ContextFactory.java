// Ad SDK stand-in (DI node).
package app.ads.render;

public class ContextFactory { public ContextFactory(Object... a) {} }
