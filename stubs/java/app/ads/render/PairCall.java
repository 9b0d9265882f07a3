// Ad SDK stand-in (listener call object dispatched by StatusListenerSet).
package app.ads.render;

public class PairCall { public PairCall(Object... a) {} }
