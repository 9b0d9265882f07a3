// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestPipeline { public RequestPipeline(Object... a) {} }
