package talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame;

import java.util.List;

/**
 * One online frame of the frame listing: its id (the pack is "<id>.zip"), type, thumbnail URL and
 * the slot coordinates.
 */
public class Photoframe {
    private String id;
    private String type;
    private String thumb;
    private List<Coordinate> coordinates;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<Coordinate> getCoordinates() {
        return coordinates;
    }
}
