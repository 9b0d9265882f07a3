// Ad SDK stand-in (DI node).
package app.ads.render;

public class HostInfo { public HostInfo(Object... a) {} }
