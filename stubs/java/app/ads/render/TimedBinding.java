// Ad SDK stand-in (DI node).
package app.ads.render;

public class TimedBinding { public TimedBinding(Object... a) {} }
