// Ad SDK stand-in (listener call object).
package app.ads.render;

public class ErrorCodeCloseCall { public ErrorCodeCloseCall(Object... a) {} }
