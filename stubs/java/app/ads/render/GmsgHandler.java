// Ad SDK stand-in (GMSG handler interface).
package app.ads.render;

public interface GmsgHandler { void handle(Object a0, java.util.Map a1); }
