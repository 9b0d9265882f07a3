// Ad SDK stand-in (DI node).
package app.ads.render;

public class NativeValidator { public NativeValidator(Object... a) {} }
