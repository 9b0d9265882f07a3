// Ad SDK stand-in (listener call object).
package app.ads.render;

public class ErrorCodeCall { public ErrorCodeCall(Object... a) {} }
