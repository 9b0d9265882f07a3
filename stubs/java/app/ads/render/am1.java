// Ad SDK stand-in (pipeline stage enum).
package app.ads.render;

public class am1 { public static Object GMS_SIGNALS; }
