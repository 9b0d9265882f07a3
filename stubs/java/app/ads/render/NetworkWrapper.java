// Ad SDK stand-in (DI node).
package app.ads.render;

public class NetworkWrapper { public NetworkWrapper(Object... a) {} }
