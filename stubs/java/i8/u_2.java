// Stand-in for Crashlytics' core init callable: Crashlytics is not served, so there is nothing to start.
package i8;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Object> {
    public final w_2 core;
    public final p8.d_2 settings;

    public u_2(w_2 core, p8.d_2 settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
