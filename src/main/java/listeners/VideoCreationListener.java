package listeners;

/**
 * Told when a finished video is opened from the render queue.
 */
public interface VideoCreationListener {
    /**
     * The item is passed as a plain Object.
     */
    void onVideoCreated(Object target);
}
