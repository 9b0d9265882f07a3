// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkSignal { public NetworkSignal(Object... a) {} }
