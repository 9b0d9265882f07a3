// Ad SDK stand-in (DI node).
package app.ads.render;

public class CallbackBridge { public CallbackBridge(Object... a) {} }
