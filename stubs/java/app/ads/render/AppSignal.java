// Ad SDK stand-in (DI node).
package app.ads.render;

public class AppSignal { public AppSignal(Object... a) {} }
