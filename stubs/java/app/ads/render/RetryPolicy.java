// Ad SDK stand-in (DI node).
package app.ads.render;

public class RetryPolicy { public RetryPolicy(Object... a) {} }
