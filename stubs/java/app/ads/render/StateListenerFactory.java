// Ad SDK stand-in (DI node).
package app.ads.render;

public class StateListenerFactory { public StateListenerFactory(Object... a) {} }
