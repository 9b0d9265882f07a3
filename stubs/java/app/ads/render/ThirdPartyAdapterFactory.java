// Ad SDK stand-in (DI node).
package app.ads.render;

public class ThirdPartyAdapterFactory { public ThirdPartyAdapterFactory(Object... a) {} }
