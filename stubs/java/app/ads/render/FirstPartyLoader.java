// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyLoader { public FirstPartyLoader(Object... a) {} }
