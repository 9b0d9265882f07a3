// Ad SDK stand-in (DI node).
package app.ads.render;

public class TimeoutPolicy { public TimeoutPolicy(Object... a) {} }
