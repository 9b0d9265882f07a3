// Ad SDK stand-in (DI node).
package app.ads.render;

public class RtbAdapterFactory { public RtbAdapterFactory(Object... a) {} }
