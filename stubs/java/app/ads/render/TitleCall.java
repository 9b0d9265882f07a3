// Ad SDK stand-in (listener call object dispatched by ListenerSet).
package app.ads.render;

public class TitleCall { public TitleCall(Object... a) {} }
