package entity;

import java.io.Serializable;

/**
 * One MusicModel row: a saved song. songFile is the name column, path the data column.
 */
public final class SongItem implements Serializable {
    /**
     * 0 means no id yet: the insert turns 0 into NULL, so the database assigns a new id.
     */
    public int id;
    public String songFile;
    public String path;
    public String category;
    public boolean isSelected;
}
