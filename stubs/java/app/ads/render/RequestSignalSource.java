// Ad SDK stand-in (DI node).
package app.ads.render;

public class RequestSignalSource { public RequestSignalSource(Object... a) {} }
