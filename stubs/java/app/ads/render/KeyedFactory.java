// Ad SDK stand-in (DI node).
package app.ads.render;

public class KeyedFactory { public KeyedFactory(Object... a) {} }
