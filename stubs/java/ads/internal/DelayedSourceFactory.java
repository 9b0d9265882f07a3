// Ad SDK stand-in (DI node).
package ads.internal;

public class DelayedSourceFactory { public DelayedSourceFactory(Object... a) {} }
