/*
 * Holds one shared task that yields a FetchRequest, and lets callers wait on any task with a time
 * limit. getFetchTask starts a StorageReadTask on the executor the first time it is called. It
 * keeps that task while it is pending or after it succeeds. startFetch runs a FetchStartTask, and
 * after that succeeds FetchTaskCacher replaces the held task with a finished one carrying the
 * request. awaitTask attaches a TaskLatch to a task's success, failure and cancel callbacks and
 * waits on its latch.
 */
package remoteconfig.fetch;

import executors.ListenerExecutor;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

public final class ConfigFetcher {
    public static final HashMap cache = new HashMap();
    /**
     * One executor instance shared by all awaitTask calls; the latch listeners are run on it.
     */
    public static final ListenerExecutor listenerExecutor = new ListenerExecutor();
    public final ExecutorService executor;
    /**
     * Guarded by this object's monitor: written by the synchronized getFetchTask and by
     * FetchTaskCacher inside synchronized on this fetcher.
     */
    public Task<FetchRequest> fetchTask;
    public final ConfigStorage storage;

    // Blocks for at most five units of the given time unit until the task has finished.
    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        TaskLatch taskLatch = new TaskLatch();
        ListenerExecutor executor = listenerExecutor;
        task.addOnSuccessListener(executor, taskLatch);
        task.addOnFailureListener(executor, taskLatch);
        task.addOnCanceledListener(executor, taskLatch);
        // await returns false when the time runs out, which leads to the TimeoutException below; a
        // finished task releases the latch through whichever listener fires.
        if (taskLatch.latch.await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            // Both failure and cancellation reach this line; a cancelled task has no exception, so
            // the ExecutionException then has a null cause.
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public ConfigFetcher(ExecutorService executorService, ConfigStorage configStorage) {
        this.executor = executorService;
        this.storage = configStorage;
        this.fetchTask = null;
    }

    public final synchronized Task<FetchRequest> getFetchTask() {
        Task<FetchRequest> currentTask = this.fetchTask;
        // Only a null task or one that completed with a failure is replaced, so a failed read is
        // retried on the next call while a pending one is shared.
        if (currentTask == null || (currentTask.isComplete() && !this.fetchTask.isSuccessful())) {
            this.fetchTask = Tasks.call(this.executor, new StorageReadTask(this.storage));
        }
        return this.fetchTask;
    }

    public final Task<FetchRequest> startFetch(FetchRequest fetchRequest) {
        // onSuccessTask runs FetchTaskCacher only when FetchStartTask succeeds, so a failed start
        // leaves the held task unchanged and the returned task fails.
        return Tasks.call(this.executor, new FetchStartTask(this, fetchRequest)).onSuccessTask(this.executor, new FetchTaskCacher(this, fetchRequest));
    }

    /**
     * One-shot latch: any of the three outcomes counts it down from 1 to 0, which releases
     * awaitTask.
     */
    public static final class TaskLatch<T> implements OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onSuccess(T result) {
            this.latch.countDown();
        }

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onCanceled() {
            this.latch.countDown();
        }
    }
}
