// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkFactory { public NetworkFactory(Object... a) {} }
