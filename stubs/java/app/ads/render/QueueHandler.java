// Ad SDK stand-in (DI node).
package app.ads.render;

public class QueueHandler { public QueueHandler(Object... a) {} }
