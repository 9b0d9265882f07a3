// Ad SDK stand-in (future impl returned by c02).
package app.ads.render;

public class gz1 implements y7.a_2 { public Object get() { return null; } }
