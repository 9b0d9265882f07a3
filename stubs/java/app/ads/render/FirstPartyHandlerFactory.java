// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyHandlerFactory { public FirstPartyHandlerFactory(Object... a) {} }
