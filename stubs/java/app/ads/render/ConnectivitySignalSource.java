// Ad SDK stand-in (DI node).
package app.ads.render;

public class ConnectivitySignalSource { public ConnectivitySignalSource(Object... a) {} }
