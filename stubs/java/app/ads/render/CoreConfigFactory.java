// Ad SDK stand-in (DI node).
package app.ads.render;

public class CoreConfigFactory { public CoreConfigFactory(Object... a) {} }
