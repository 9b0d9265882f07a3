// Stand-in for Crashlytics' Utils: its single-thread continuation executor.
package i8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
