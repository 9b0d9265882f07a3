// Ad SDK stand-in (DI node).
package app.ads.render;

public class RtbConfigFactory { public RtbConfigFactory(Object... a) {} }
