package app.sticker;

/**
 * Holds the state used to count taps that land close to each other.
 */
public final class TapTracker {
    public int tapCount;
    public long lastTapTime;
    public float firstX;
    public float firstY;
    /**
     * Half-width of the square around firstX, firstY where a tap counts.
     */
    public float tapSlop;

    {
        tapCount = 0;
        lastTapTime = System.currentTimeMillis();
        firstX = 0;
        firstY = 0;
        tapSlop = 10f;
    }
}
