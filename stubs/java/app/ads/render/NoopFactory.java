// Ad SDK stand-in (DI node).
package app.ads.render;

public class NoopFactory { public NoopFactory(Object... a) {} }
