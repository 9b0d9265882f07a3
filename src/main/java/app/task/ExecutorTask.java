package app.task;

import i8.k0_2;
import i8.u_2;
import i8.w_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ExecutorTask implements Callable {

    public final boolean shouldRun;
    public final w_2 core;
    public final p8.d_2 settings;

    /**
     * Does nothing when shouldRun is false. Otherwise it queues the work on core.k and returns
     * null at once, without waiting for the work.
     */
    @Override
    public final Object call() {
        if (shouldRun) {
            final Executor executor = core.k;
            final u_2 task = new u_2(core, settings);
            final TaskCompletionSource source = new TaskCompletionSource<>();
            executor.execute(new k0_2(task, source));
        }
        return null;
    }

    public ExecutorTask(boolean shouldRun, w_2 core, p8.d_2 settings) {
        this.shouldRun = shouldRun;
        this.core = core;
        this.settings = settings;
    }
}
