// Ad SDK stand-in (DI node).
package app.ads.render;

public class FirstPartyWebViewFactory { public FirstPartyWebViewFactory(Object... a) {} }
