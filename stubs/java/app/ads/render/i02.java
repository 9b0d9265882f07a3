// Ad SDK stand-in (signal collector type).
package app.ads.render;

public class i02 {}
