// Ad SDK stand-in (DI node).
package app.ads.render;

public class InterceptorBundle { public InterceptorBundle(Object... a) {} }
