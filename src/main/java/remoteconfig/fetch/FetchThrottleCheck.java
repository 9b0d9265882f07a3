/*
 * Decides whether a fetch may go ahead, then starts it with status recording attached. If the
 * previous task succeeded and the last fetch falls within minimumIntervalSeconds, it returns a
 * finished response of kind 2. That early return asks for no installation ID or token and records
 * no status. Otherwise a backoff end time still in the future gives a failed
 * FetchThrottledException task. With no backoff it gathers the ID and token and continues with
 * FetchRequestContinuation. Both of these paths end in FetchStatusRecorder.
 */
package remoteconfig.fetch;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import errors.FetchThrottledException;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchThrottleCheck implements Continuation {
    public final a_2 fetchHandler;
    public final long minimumIntervalSeconds;

    public FetchThrottleCheck(a_2 fetchHandler, long minimumIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
    }

    @Override
    public final Object then(Task task) {
        Date throttledEndTime;
        Task fetchTask;
        a_2 handler = this.fetchHandler;
        long minimumInterval = this.minimumIntervalSeconds;
        handler.getClass();
        // One timestamp serves the interval check, the backoff check and the request time handed
        // on, so all three agree.
        Date currentTime = new Date(System.currentTimeMillis());
        if (task.isSuccessful()) {
            b_2 metadataClient = handler.g;
            metadataClient.getClass();
            Date lastFetchTime = new Date(metadataClient.a.getLong("last_fetch_time_in_millis", -1L));
            if (!lastFetchTime.equals(b_2.d)) {
                // Example: a last fetch at 1,000,000 ms with an interval of 60 gives a cutoff of
                // 1,060,000 ms; a current time of 1,030,000 ms is before it, so the kind-2 result
                // is returned.
                if (currentTime.before(new Date(lastFetchTime.getTime() + TimeUnit.SECONDS.toMillis(minimumInterval)))) {
                    return Tasks.forResult(new a_2.a_3(2, null, null));
                }
            }
        }
        Date backoffEndTime = handler.g.a().b;
        if (currentTime.before(backoffEndTime)) {
            throttledEndTime = backoffEndTime;
        } else {
            throttledEndTime = null;
        }
        if (throttledEndTime != null) {
            // The remaining wait is cut to whole seconds, e.g. 90,500 ms left becomes 90 seconds,
            // which DateUtils formats as 01:30.
            String message = String.format("Fetch is throttled. Please wait before calling fetch again: %s", DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(throttledEndTime.getTime() - currentTime.getTime())));
            fetchTask = Tasks.forException(new FetchThrottledException(message));
        } else {
            Task installationIdTask = handler.a.getId();
            Task authTokenTask = handler.a.getToken();
            // whenAllComplete finishes even when one of the two tasks fails, so
            // FetchRequestContinuation always runs and can report which one failed.
            fetchTask = Tasks.whenAllComplete(installationIdTask, authTokenTask).continueWithTask(handler.c, new FetchRequestContinuation(handler, installationIdTask, authTokenTask, currentTime));
        }
        return fetchTask.continueWithTask(handler.c, new FetchStatusRecorder(handler, currentTime));
    }
}
