// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestOptionsFactory { public RequestOptionsFactory(Object... a) {} }
