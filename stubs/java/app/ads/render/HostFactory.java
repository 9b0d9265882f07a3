// Ad SDK stand-in (DI node).
package app.ads.render;

public class HostFactory { public HostFactory(Object... a) {} }
