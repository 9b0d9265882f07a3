// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalRequestFactory { public SignalRequestFactory(Object... a) {} }
