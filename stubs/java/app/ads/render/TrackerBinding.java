// Ad SDK stand-in (DI node).
package app.ads.render;

public class TrackerBinding { public TrackerBinding(Object... a) {} }
