// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeMapper { public NativeMapper(Object... a) {} }
