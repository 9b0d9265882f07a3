// Ad SDK stand-in (DI node).
package app.ads.render;

public class NoopEntry { public NoopEntry(Object... a) {} }
