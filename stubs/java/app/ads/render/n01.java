// Ad SDK stand-in (stage step).
package app.ads.render;

public class n01 { public n01(int a0, Object a1) {} }
