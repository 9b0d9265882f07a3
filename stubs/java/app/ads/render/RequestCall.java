// Ad SDK stand-in (listener call object dispatched by StatusListenerSet).
package app.ads.render;

public class RequestCall { public RequestCall(Object... a) {} }
