/*
 * Holds one sub-frame image: its id, its file path and its x and y offsets. Gson writes lists of
 * these into a frame's subFrameImages column and reads them back.
 */
package app.frame;

import java.io.Serializable;

public final class SubFrameImage implements Serializable {

    public String imageId;
    public String subFramePath;
    public long offsetX;
    public long offsetY;

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SubFrameImage{id='");
        sb.append(imageId).append('\'').append(", subFramePath='");
        sb.append(subFramePath).append('\'').append(", x=");
        sb.append(offsetX);
        sb.append(", y=");
        sb.append(offsetY);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The arguments come offsets first and then id and path, which differs from the field order,
     * so callers must pass them in this order.
     */
    public SubFrameImage(long offsetX, long offsetY, String imageId, String subFramePath) {
        this.imageId = imageId;
        this.subFramePath = subFramePath;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

}
