// Stand-in for a package-private part of play-services-tasks (the direct executor), plain.
package o6;

import java.util.concurrent.Executor;

public class v_2 implements Executor {
    /**
     * Runs nothing, unlike the library's direct executor, which runs the command at once.
     */
    public void execute(Runnable command) {}
}
