// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestContextFactory { public RequestContextFactory(Object... a) {} }
