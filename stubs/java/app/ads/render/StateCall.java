// Ad SDK stand-in (listener call object).
package app.ads.render;

public class StateCall { public StateCall(Object... a) {} }
