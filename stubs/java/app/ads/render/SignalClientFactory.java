// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalClientFactory { public SignalClientFactory(Object... a) {} }
