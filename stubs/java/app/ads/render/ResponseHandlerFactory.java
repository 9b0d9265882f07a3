// Ad SDK stand-in (DI node).
package app.ads.render;

public class ResponseHandlerFactory { public ResponseHandlerFactory(Object... a) {} }
