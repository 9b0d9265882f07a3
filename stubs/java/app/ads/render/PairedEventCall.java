// Ad SDK stand-in (listener call object).
package app.ads.render;

public class PairedEventCall { public PairedEventCall(Object... a) {} }
