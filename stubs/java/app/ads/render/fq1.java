// Ad SDK stand-in (ad-id signal source).
package app.ads.render;

public class fq1 { public Object a; }
