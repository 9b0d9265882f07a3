// Ad SDK stand-in (DI node).
package app.ads.render;

public class StreamFactory { public StreamFactory(Object... a) {} }
