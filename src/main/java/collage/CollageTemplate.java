package collage;

import app.photo.PhotoItem;

import java.util.ArrayList;

/**
 * A frame made ready for the collage: its cover and frame images, its id, and one PhotoItem per
 * slot.
 */
public final class CollageTemplate {
    public String coverPath;
    public String framePath;
    public String id;
    /**
     * Holds one PhotoItem per slot. It starts empty and is never null.
     */
    public ArrayList<PhotoItem> items = new ArrayList<>();
}
