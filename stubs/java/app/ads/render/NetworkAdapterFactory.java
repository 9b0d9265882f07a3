// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkAdapterFactory { public NetworkAdapterFactory(Object... a) {} }
