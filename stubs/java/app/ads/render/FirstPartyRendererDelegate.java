// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyRendererDelegate { public FirstPartyRendererDelegate(Object... a) {} }
