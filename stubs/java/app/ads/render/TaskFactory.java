// Ad SDK stand-in (DI node).
package app.ads.render;

public class TaskFactory { public TaskFactory(Object... a) {} }
