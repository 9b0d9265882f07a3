// Ad SDK stand-in (parse step).
package app.ads.render;

public class wz0 { public wz0(Object a0, Object a1) {} }
