// Ad SDK stand-in (function interface).
package app.ads.render;

public interface st1 { Object apply(Object a0); }
