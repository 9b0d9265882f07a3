// Ad SDK stand-in (DI node).
package app.ads.render;

public class FeatureHost { public FeatureHost(Object... a) {} }
