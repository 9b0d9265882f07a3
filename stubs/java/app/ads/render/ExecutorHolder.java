// Ad SDK stand-in (holder of a TaskExecutor).
package app.ads.render;

public class ExecutorHolder { public ExecutorHolder(Object a0) {} }
