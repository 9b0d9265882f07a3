// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultEvent { public DefaultEvent(Object... a) {} }
