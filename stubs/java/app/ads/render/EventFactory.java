// Ad SDK stand-in (DI node).
package app.ads.render;

public class EventFactory { public EventFactory(Object... a) {} }
