// Ad SDK stand-in (listener call object).
package app.ads.render;

public class ShowEventCall { public ShowEventCall(Object... a) {} }
