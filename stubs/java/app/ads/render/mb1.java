// Ad SDK stand-in (signal helper).
package app.ads.render;

public class mb1 { public static Object a(Object a0) { return null; } }
