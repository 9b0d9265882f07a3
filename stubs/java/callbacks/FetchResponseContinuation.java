// Stand-in for Firebase Remote Config's lambda that answers the fetch response once the fetched
// container is stored.
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import remoteconfig.fetch.FetchRequest;

public final class FetchResponseContinuation implements SuccessContinuation<FetchRequest, a_2.a_3> {
    private final a_2.a_3 response;

    public FetchResponseContinuation(a_2.a_3 response) {
        this.response = response;
    }

    @Override
    public Task<a_2.a_3> then(FetchRequest stored) {
        return Tasks.forResult(response);
    }
}
