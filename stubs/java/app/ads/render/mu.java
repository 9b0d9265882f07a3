// Ad SDK stand-in (GMSG handler constants).
package app.ads.render;

public class mu { public static Object o; }
