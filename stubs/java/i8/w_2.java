// Stand-in for Crashlytics' CrashlyticsCore: its background executor (field k).
package i8;

import java.util.concurrent.Executor;

public final class w_2 {
    public final Executor k;

    public w_2(Executor k) {
        this.k = k;
    }
}
