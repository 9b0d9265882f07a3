// Ad SDK stand-in (DI node).
package app.ads.render;

public class RtbAdapter { public RtbAdapter(Object... a) {} }
