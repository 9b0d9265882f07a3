// Ad SDK stand-in (DI node).
package app.ads.render;

public class LocatorAdapter { public LocatorAdapter(Object... a) {} }
