// Ad SDK stand-in (DI node).
package app.ads.render;

public class TrackerBridge { public TrackerBridge(Object... a) {} }
