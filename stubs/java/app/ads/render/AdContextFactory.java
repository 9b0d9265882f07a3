// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdContextFactory { public AdContextFactory(Object... a) {} }
