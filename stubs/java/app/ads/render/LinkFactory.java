// Ad SDK stand-in (DI node).
package app.ads.render;

public class LinkFactory { public LinkFactory(Object... a) {} }
