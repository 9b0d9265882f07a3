// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalHolder { public SignalHolder(Object... a) {} }
