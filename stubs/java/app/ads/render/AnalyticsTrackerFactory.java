// Ad SDK stand-in (DI node).
package app.ads.render;

public class AnalyticsTrackerFactory { public AnalyticsTrackerFactory(Object... a) {} }
