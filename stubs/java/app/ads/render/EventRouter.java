// Ad SDK stand-in (DI node).
package app.ads.render;

public class EventRouter { public EventRouter(Object... a) {} }
