// Ad SDK stand-in (DI node).
package app.ads.render;

public class FeatureHostProvider { public FeatureHostProvider(Object... a) {} }
