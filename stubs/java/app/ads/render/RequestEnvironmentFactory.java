// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestEnvironmentFactory { public RequestEnvironmentFactory(Object... a) {} }
