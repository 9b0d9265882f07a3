// Ad SDK stand-in (DI node).
package app.ads.render;

public class TimeoutListenerFactory { public TimeoutListenerFactory(Object... a) {} }
