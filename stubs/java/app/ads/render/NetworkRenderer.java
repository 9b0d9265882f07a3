// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkRenderer { public NetworkRenderer(Object... a) {} }
