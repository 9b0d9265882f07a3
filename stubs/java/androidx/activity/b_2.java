// Stand-in for an R8-merged class: here Firebase Remote Config's setDefaultsAsync lambda that
// drops the stored container.
package androidx.activity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.fetch.FetchRequest;

public final class b_2 implements SuccessContinuation<FetchRequest, Void> {
    @Override
    public Task<Void> then(FetchRequest unused) {
        return Tasks.forResult(null);
    }
}
