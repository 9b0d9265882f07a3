// Ad SDK stand-in (stage step).
package app.ads.render;

public class xs0 { public xs0(int a0, Object a1) {} }
