// Ad SDK stand-in (DI node).
package app.ads.render;

public class ThirdPartyAdapter { public ThirdPartyAdapter(Object... a) {} }
