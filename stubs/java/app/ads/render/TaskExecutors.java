// Ad SDK stand-in (executor constants holder).
package app.ads.render;

public class TaskExecutors {
    public static Object bannerExecutor;
    public static TaskExecutor mediaExecutor;
    public static TaskExecutor sharedExecutor;
}
