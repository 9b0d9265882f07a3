// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultOptions { public DefaultOptions(Object... a) {} }
