// Ad SDK stand-in (IAppOpenFullScreenContentCallback interface).
package app.ads.render;

public interface AppOpenCallback {}
