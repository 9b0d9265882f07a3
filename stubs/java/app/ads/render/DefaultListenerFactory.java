// Ad SDK stand-in (DI node).
package app.ads.render;

public class DefaultListenerFactory { public DefaultListenerFactory(Object... a) {} }
