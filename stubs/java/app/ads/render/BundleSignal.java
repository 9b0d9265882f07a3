// Ad SDK stand-in (DI node).
package app.ads.render;

public class BundleSignal { public BundleSignal(Object... a) {} }
