// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestFactory { public RequestFactory(Object... a) {} }
