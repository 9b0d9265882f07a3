// Ad SDK stand-in (factory cast target in ComponentFactory).
package app.ads.render;

public class RequestInfoFactory { public RequestInfo provide() { return null; } }
