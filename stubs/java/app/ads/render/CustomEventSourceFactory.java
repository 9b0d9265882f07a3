// Ad SDK stand-in (DI node).
package app.ads.render;

public class CustomEventSourceFactory { public CustomEventSourceFactory(Object... a) {} }
