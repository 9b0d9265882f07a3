// Ad SDK stand-in (DI node).
package app.ads.render;

public class SignalsListenerFactory { public SignalsListenerFactory(Object... a) {} }
