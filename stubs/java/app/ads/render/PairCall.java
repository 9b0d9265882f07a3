// Ad SDK stand-in (listener call object dispatched by ListenerSet).
package app.ads.render;

public class PairCall { public PairCall(Object... a) {} }
