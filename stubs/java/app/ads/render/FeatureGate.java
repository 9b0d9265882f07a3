// Ad SDK stand-in (feature gate).
package app.ads.render;

public class FeatureGate { public static boolean isEnabled() { return false; } }
