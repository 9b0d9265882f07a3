// Ad SDK stand-in (sync function).
package app.ads.render;

public class sl1 { public Object e(Object a0) { return null; } }
