// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalListenerFactory { public SignalListenerFactory(Object... a) {} }
