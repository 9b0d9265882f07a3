/*
 * Returns one of two objects chosen by the stored mode: mode 0 wraps the shared task executor in a
 * new ExecutorHolder, and any other mode returns a new EmptyState.
 */
package app.ads.render;

public final class ModeProvider implements Factory {
    public final int mode;

    @Override
    public final Object provide() {
        switch (this.mode) {
            case 0:
                TaskExecutor executor = TaskExecutors.sharedExecutor;
                com.google.gson.internal.b_2.o(executor);
                return new ExecutorHolder(executor);
            default:
                return new EmptyState();
        }
    }

    public ModeProvider(int mode) {
        this.mode = 0;
    }

    public ModeProvider() {
        this.mode = 1;
    }
}
