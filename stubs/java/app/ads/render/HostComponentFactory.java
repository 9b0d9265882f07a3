// Ad SDK stand-in (DI node: the nine-provider factory ServiceGraph hands to FeatureHost).
package app.ads.render;

public class HostComponentFactory { public HostComponentFactory(Object... a) {} }
