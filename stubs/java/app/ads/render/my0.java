// Ad SDK stand-in (signal exception).
package app.ads.render;

public class my0 extends Exception {}
