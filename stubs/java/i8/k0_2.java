// Stand-in for Crashlytics' Utils.callTask runnable: runs the callable and completes the task source.
package i8;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k0_2 implements Runnable {
    private final u_2 callable;
    private final TaskCompletionSource<Object> source;

    public k0_2(u_2 callable, TaskCompletionSource<Object> source) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
