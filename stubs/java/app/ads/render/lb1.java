// Ad SDK stand-in (signal holder).
package app.ads.render;

public class lb1 { public Object b; }
