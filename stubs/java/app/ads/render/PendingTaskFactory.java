// Ad SDK stand-in (DI node).
package app.ads.render;

public class PendingTaskFactory { public PendingTaskFactory(Object... a) {} }
