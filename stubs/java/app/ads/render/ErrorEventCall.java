// Ad SDK stand-in (listener call object dispatched by ListenerSet).
package app.ads.render;

public class ErrorEventCall { public ErrorEventCall(Object... a) {} }
