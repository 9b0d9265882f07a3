/*
 * Records the outcome of a fetch chain in the handler's metadata preferences and passes the task
 * on unchanged. Success writes status -1 together with the request time in milliseconds. A
 * FetchThrottledException writes status 2, and any other exception writes status 1. Each edit is
 * made while holding the metadata client's b lock.
 */
package remoteconfig.fetch;

import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import errors.FetchThrottledException;

import java.util.Date;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchStatusRecorder implements Continuation {
    public final a_2 fetchHandler;
    public final Date fetchTime;

    public FetchStatusRecorder(a_2 fetchHandler, Date date) {
        this.fetchHandler = fetchHandler;
        this.fetchTime = date;
    }

    @Override
    public final Object then(Task task) {
        a_2 handler = this.fetchHandler;
        Date date = this.fetchTime;
        handler.getClass();
        if (task.isSuccessful()) {
            b_2 metadataClient = handler.g;
            synchronized (metadataClient.b) {
                // Only a successful fetch moves last_fetch_time_in_millis, which is the time
                // FetchThrottleCheck compares against its minimum interval.
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exc = task.getException();
            // A failed task that has no exception, such as a cancelled one, leaves the stored
            // status as it was.
            if (exc != null) {
                if (exc instanceof FetchThrottledException) {
                    b_2 throttledMetadataClient = handler.g;
                    synchronized (throttledMetadataClient.b) {
                        throttledMetadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    b_2 failedMetadataClient = handler.g;
                    synchronized (failedMetadataClient.b) {
                        failedMetadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the same task keeps its result or failure for whatever is chained after this
        // continuation.
        return task;
    }
}
