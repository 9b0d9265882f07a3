// Stand-in for Firebase Remote Config's fetch() lambda that drops the fetch response.
package e;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
