// Ad SDK stand-in (DI node).
package app.ads.render;

public class AdRequestBuilder { public AdRequestBuilder(Object... a) {} }
