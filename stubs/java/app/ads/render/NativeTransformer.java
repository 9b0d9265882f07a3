// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeTransformer { public NativeTransformer(Object... a) {} }
