// Ad SDK stand-in (DI node).
package app.ads.render;

public class QueueFactory { public QueueFactory(Object... a) {} }
