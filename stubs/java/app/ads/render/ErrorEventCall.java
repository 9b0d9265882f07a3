// Ad SDK stand-in (listener call object dispatched by StatusListenerSet).
package app.ads.render;

public class ErrorEventCall { public ErrorEventCall(Object... a) {} }
