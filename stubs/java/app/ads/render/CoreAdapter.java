// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreAdapter { public CoreAdapter(Object... a) {} }
