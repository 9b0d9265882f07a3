package fa;

import entity.SongItem;

import java.util.List;

/**
 * Database access for MusicModel rows: the saved songs.
 */
public interface MusicDao {

    void insert(SongItem song);

    List<SongItem> getAll();

    /**
     * Returns null when no row has this name. If several rows match, it returns one of them.
     */
    SongItem findBySongFile(String songFile);
}
