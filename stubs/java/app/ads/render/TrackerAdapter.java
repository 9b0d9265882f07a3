// Ad SDK stand-in (DI node).
package app.ads.render;

public class TrackerAdapter { public TrackerAdapter(Object... a) {} }
