// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeHandler { public NativeHandler(Object... a) {} }
