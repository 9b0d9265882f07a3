// Ad SDK stand-in (DI node).
package app.ads.render;

public class ListenerMultiplexerFactory { public ListenerMultiplexerFactory(Object... a) {} }
