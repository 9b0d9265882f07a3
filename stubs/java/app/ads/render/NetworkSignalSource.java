// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkSignalSource { public NetworkSignalSource(Object... a) {} }
