// Ad SDK stand-in (listener interface).
package app.ads.render;

public interface ReadyListener { void onAdLoaded(); }
