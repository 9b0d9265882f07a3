// Ad SDK stand-in (DI node).
package app.ads.render;

public class TrackerFactory { public TrackerFactory(Object... a) {} }
