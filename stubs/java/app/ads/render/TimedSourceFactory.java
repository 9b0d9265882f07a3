// Ad SDK stand-in (DI node).
package app.ads.render;

public class TimedSourceFactory { public TimedSourceFactory(Object... a) {} }
