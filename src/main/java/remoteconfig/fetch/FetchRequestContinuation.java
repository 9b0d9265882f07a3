/*
 * Runs once both installation tasks are complete and turns their outcomes into the next task of
 * the fetch chain. A failed ID task or token task becomes a failed task holding a
 * ConfigClientException with the underlying cause. Otherwise the ID and the token string are
 * passed, with the request time, to the handler's a call. A response whose a field is nonzero is
 * returned as a finished task. A zero one goes on to startFetch on e_4 with its b field, followed
 * by FetchResponseContinuation on the handler's c executor.
 */
package remoteconfig.fetch;

import callbacks.FetchResponseContinuation;

import com.google.firebase.remoteconfig.internal.a_2;

import errors.ConfigClientException;
import errors.RemoteConfigException;

import installations.InstallationTokenResult;

import java.util.Date;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchRequestContinuation implements Continuation {
    public final a_2 fetchHandler;
    public final Date requestTime;
    public final Task installationIdTask;
    public final Task authTokenTask;

    public FetchRequestContinuation(a_2 fetchHandler, Task installationIdTask, Task authTokenTask, Date date) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.requestTime = date;
    }

    @Override
    public final Object then(Task task) {
        ConfigClientException exception;
        a_2 handler = this.fetchHandler;
        Task idTask = this.installationIdTask;
        Task tokenTask = this.authTokenTask;
        Date date = this.requestTime;
        handler.getClass();
        // The ID task is checked first, so when both tasks fail the error reports the installation
        // ID.
        if (!idTask.isSuccessful()) {
            exception = new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException());
        } else if (tokenTask.isSuccessful()) {
            String installationId = (String) idTask.getResult();
            String authToken = ((InstallationTokenResult) tokenTask.getResult()).getToken();
            try {
                a_2.a_3 response = handler.a(installationId, authToken, date);
                if (response.a != 0) {
                    return Tasks.forResult(response);
                }
                return handler.e_4.startFetch(response.b).onSuccessTask(handler.c, new FetchResponseContinuation(response));
            } catch (RemoteConfigException e) {
                return Tasks.forException(e);
            }
        } else {
            exception = new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException());
        }
        return Tasks.forException(exception);
    }
}
