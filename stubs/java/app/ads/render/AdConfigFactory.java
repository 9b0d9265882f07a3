// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdConfigFactory { public AdConfigFactory(Object... a) {} }
