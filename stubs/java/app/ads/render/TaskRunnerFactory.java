// Ad SDK stand-in (DI node).
package app.ads.render;

public class TaskRunnerFactory { public TaskRunnerFactory(Object... a) {} }
