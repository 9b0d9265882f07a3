// Ad SDK stand-in (static string helper).
package ads.internal;

public class a1_2 { public static String c(Object a0) { return null; } }
