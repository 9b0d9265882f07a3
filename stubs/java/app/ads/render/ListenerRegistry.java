// Ad SDK stand-in (DI node).
package app.ads.render;

public class ListenerRegistry { public ListenerRegistry(Object... a) {} }
