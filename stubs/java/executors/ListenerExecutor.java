// Stand-in for Firebase Remote Config's direct executor: runs each listener on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
