// Ad SDK stand-in (DI node).
package app.ads.render;

public class HandlerFactory { public HandlerFactory(Object... a) {} }
