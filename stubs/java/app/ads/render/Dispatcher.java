// Ad SDK stand-in (DI node).
package app.ads.render;

public class Dispatcher { public Dispatcher(Object... a) {} }
