// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface ImpressionListener { void onAdImpression(); }
