// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyRenderer { public FirstPartyRenderer(Object... a) {} }
