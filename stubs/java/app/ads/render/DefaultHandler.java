// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultHandler { public DefaultHandler(Object... a) {} }
