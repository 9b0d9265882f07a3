// Ad SDK stand-in (DI node).
package app.ads.render;

public class PendingWorkBinding { public PendingWorkBinding(Object... a) {} }
