// Ad SDK stand-in (DI node).
package app.ads.render;

public class StateSourceFactory { public StateSourceFactory(Object... a) {} }
