// Ad SDK stand-in (DI node).
package app.ads.render;

public class TrackerListener { public TrackerListener(Object... a) {} }
