// Ad SDK stand-in (signal collector impl).
package app.ads.render;

public class f70 extends i02 {}
