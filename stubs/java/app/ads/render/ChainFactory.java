// Ad SDK stand-in (DI node).
package app.ads.render;

public class ChainFactory { public ChainFactory(Object... a) {} }
