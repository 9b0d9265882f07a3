// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestComposer { public RequestComposer(Object... a) {} }
