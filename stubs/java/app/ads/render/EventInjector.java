// Ad SDK stand-in (DI node).
package app.ads.render;

public class EventInjector { public EventInjector(Object... a) {} }
