// Ad SDK stand-in (visibility reason enum).
package app.ads.render;

public class eo1 { public static Object NOT_VISIBLE; }
