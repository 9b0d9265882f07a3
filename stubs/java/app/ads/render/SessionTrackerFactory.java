// Ad SDK stand-in (DI node).
package app.ads.render;

public class SessionTrackerFactory { public SessionTrackerFactory(Object... a) {} }
