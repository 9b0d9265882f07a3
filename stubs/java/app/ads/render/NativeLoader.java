// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeLoader { public NativeLoader(Object... a) {} }
