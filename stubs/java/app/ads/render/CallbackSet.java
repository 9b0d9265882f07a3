// Ad SDK stand-in (DI node).
package app.ads.render;

public class CallbackSet { public CallbackSet(Object... a) {} }
