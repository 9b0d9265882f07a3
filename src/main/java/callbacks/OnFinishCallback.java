package callbacks;

/**
 * Told when a piece of work has finished.
 */
public interface OnFinishCallback {
    /**
     * Nothing comes back with the call. The implementer only learns that the work has ended.
     */
    void onFinish();
}
