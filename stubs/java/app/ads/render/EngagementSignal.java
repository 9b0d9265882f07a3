// Ad SDK stand-in (DI node).
package app.ads.render;

public class EngagementSignal { public EngagementSignal(Object... a) {} }
