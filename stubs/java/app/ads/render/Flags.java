// Ad SDK stand-in (flag registry).
package app.ads.render;

public class Flags { public static Provider2 reportingEnabled; }
