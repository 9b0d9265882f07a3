package talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame;

/**
 * Where one photo slot of an online frame sits, in frame pixels.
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
