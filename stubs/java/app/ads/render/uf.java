// Ad SDK stand-in (click-signal exception).
package app.ads.render;

public class uf extends Exception {}
