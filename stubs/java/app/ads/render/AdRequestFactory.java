// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdRequestFactory { public AdRequestFactory(Object... a) {} }
