// Ad SDK stand-in (R8 constant holder).
package app.ads.render;

public class xc1 { public static int a; }
