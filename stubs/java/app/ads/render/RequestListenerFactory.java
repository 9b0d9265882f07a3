// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestListenerFactory { public RequestListenerFactory(Object... a) {} }
