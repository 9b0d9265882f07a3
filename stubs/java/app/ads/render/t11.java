// Ad SDK stand-in (pair).
package app.ads.render;

public class t11 { public t11(Object a0, Object a1) {} }
