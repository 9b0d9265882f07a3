/*
 * Holds one row of the FrameModel table. rowId maps to the id column, and subFrameImages is kept
 * there as JSON text. The class is Serializable, and so is its SubFrameImage element type.
 */
package app.frame;

import java.io.Serializable;
import java.util.List;

public final class FrameModel implements Serializable {

    public int rowId;
    public String frameId;
    public String frameType;
    public String frameThumbPath;
    public String frameImagePath;
    public List<SubFrameImage> subFrameImages;

    @Override
    public final String toString() {
        // Labels rowId as id to match its column name. Null strings print as null inside the
        // quotes.
        final StringBuilder sb = new StringBuilder("FrameModel{id=");
        sb.append(rowId);
        sb.append(", frameId='");
        sb.append(frameId).append('\'').append(", frameType='");
        sb.append(frameType).append('\'').append(", frameThumbPath='");
        sb.append(frameThumbPath).append('\'').append(", frameImagePath='");
        sb.append(frameImagePath).append('\'').append(", subFrameImages=");
        sb.append(subFrameImages);
        sb.append('}');
        return sb.toString();
    }
}
