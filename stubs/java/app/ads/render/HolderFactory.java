// Ad SDK stand-in (DI node).
package app.ads.render;

public class HolderFactory { public HolderFactory(Object... a) {} }
