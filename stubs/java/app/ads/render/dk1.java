// Ad SDK stand-in (signal exception).
package app.ads.render;

public class dk1 extends Exception {}
