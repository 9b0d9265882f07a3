// Ad SDK stand-in (ads video view).
package app.ads.render;

public class u70 { public v70 A; }
