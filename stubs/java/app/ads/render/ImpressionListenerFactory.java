// Ad SDK stand-in (DI node).
package app.ads.render;

public class ImpressionListenerFactory { public ImpressionListenerFactory(Object... a) {} }
