// Ad SDK stand-in (DI node).
package app.ads.render;

public class FeatureRouterFactory { public FeatureRouterFactory(Object... a) {} }
