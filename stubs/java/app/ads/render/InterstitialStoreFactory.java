// Ad SDK stand-in (DI node).
package app.ads.render;

public class InterstitialStoreFactory { public InterstitialStoreFactory(Object... a) {} }
