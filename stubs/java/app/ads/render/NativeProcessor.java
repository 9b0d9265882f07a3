// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeProcessor { public NativeProcessor(Object... a) {} }
