// Ad SDK stand-in (DI node).
package app.ads.render;

public class NoopKeyFactory { public NoopKeyFactory(Object... a) {} }
