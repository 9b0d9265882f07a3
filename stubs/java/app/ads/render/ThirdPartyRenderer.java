// Ad SDK stand-in (DI node).
package app.ads.render;

public class ThirdPartyRenderer { public ThirdPartyRenderer(Object... a) {} }
