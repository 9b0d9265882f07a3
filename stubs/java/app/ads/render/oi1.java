// Ad SDK stand-in (stage step).
package app.ads.render;

public class oi1 { public oi1(Object a0) {} }
