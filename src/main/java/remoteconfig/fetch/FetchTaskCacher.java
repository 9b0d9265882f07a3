/*
 * Runs after FetchStartTask succeeds and turns the request into a finished task. It also stores
 * that finished task as the fetcher's current task, so later getFetchTask calls return the request
 * without reading storage again.
 */
package remoteconfig.fetch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchTaskCacher implements SuccessContinuation<Void, FetchRequest> {
    public final ConfigFetcher configFetcher;
    public final boolean shouldCache;
    public final FetchRequest fetchRequest;

    public FetchTaskCacher(ConfigFetcher configFetcher, FetchRequest fetchRequest) {
        this.configFetcher = configFetcher;
        this.shouldCache = true;
        this.fetchRequest = fetchRequest;
    }

    @Override
    public final Task<FetchRequest> then(Void result) {
        if (this.shouldCache) {
            // Locks the same monitor as the synchronized getFetchTask, so its null-or-failed check
            // cannot interleave with this swap.
            synchronized (this.configFetcher) {
                this.configFetcher.fetchTask = Tasks.forResult(this.fetchRequest);
            }
            return Tasks.forResult(this.fetchRequest);
        }
        this.configFetcher.getClass();
        return Tasks.forResult(this.fetchRequest);
    }
}
