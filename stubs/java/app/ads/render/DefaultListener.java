// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultListener { public DefaultListener(Object... a) {} }
