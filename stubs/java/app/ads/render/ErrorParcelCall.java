// Ad SDK stand-in (listener call object).
package app.ads.render;

public class ErrorParcelCall { public ErrorParcelCall(Object... a) {} }
