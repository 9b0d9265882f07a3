// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyRendererFactory { public FirstPartyRendererFactory(Object... a) {} }
