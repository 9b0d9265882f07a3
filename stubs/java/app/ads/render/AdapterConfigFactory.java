// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdapterConfigFactory { public AdapterConfigFactory(Object... a) {} }
