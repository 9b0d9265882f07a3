// Ad SDK stand-in (ads executor).
package app.ads.render;

public class AdExecutor implements java.util.concurrent.Executor {
    /**
     * Drops the task without running it, unlike a real Executor.
     */
    public void execute(Runnable a0) { }
}
