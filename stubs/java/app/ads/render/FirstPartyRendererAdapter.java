// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyRendererAdapter { public FirstPartyRendererAdapter(Object... a) {} }
