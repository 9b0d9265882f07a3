// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreNotifier { public CoreNotifier(Object... a) {} }
