// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyAdapterFactory { public FirstPartyAdapterFactory(Object... a) {} }
