// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkClientFactory { public NetworkClientFactory(Object... a) {} }
