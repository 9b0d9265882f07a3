// Ad SDK stand-in (pings reporter).
package app.ads.render;

public class kw0 extends mw0 {}
