// Ad SDK stand-in (video listener type).
package app.ads.render;

public interface v70 {}
