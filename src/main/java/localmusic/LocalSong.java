package localmusic;

/**
 * A song file on the device, found through the media store.
 */
public final class LocalSong {
    /**
     * The song's file path; nothing else about the song is kept.
     */
    public String path;

    public LocalSong(String path) {
        this.path = path;
    }
}
