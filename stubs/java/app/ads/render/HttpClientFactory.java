// Ad SDK stand-in (DI node).
package app.ads.render;

public class HttpClientFactory { public HttpClientFactory(Object... a) {} }
