// Ad SDK stand-in (listener call object).
package app.ads.render;

public class PaidEventCall { public PaidEventCall(Object... a) {} }
