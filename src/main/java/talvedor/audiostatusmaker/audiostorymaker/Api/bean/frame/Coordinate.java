package talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame;

/**
 * Position of one photo slot in an online frame.
 */
public class Coordinate {
    private long x;
    private long y;

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }
}
