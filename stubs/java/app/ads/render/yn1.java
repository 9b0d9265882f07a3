// Ad SDK stand-in (visibility reporter).
package app.ads.render;

public class yn1 { public Object a(Object a0, Object a1) { return null; } }
