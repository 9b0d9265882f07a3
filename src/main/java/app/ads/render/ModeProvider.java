package app.ads.render;

public final class ModeProvider implements Factory {
    public final int mode;

    @Override
    public final Object provide() {
        // Mode 0 yields a holder for the shared executor. Any other mode yields a new EmptyState
        // on every call.
        switch (this.mode) {
            case 0:
                TaskExecutor key = TaskExecutors.sharedExecutor;
                com.google.gson.internal.b_2.o(key);
                return new ExecutorHolder(key);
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
