// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeContext { public NativeContext(Object... a) {} }
