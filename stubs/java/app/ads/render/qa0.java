// Ad SDK stand-in (active-view JS dispatcher).
package app.ads.render;

public class qa0 { public Object h(Object a0, String a1) { return null; } }
