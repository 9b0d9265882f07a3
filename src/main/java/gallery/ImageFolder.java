package gallery;

/**
 * One image bucket of the device's media store: its id, its name and the path of its newest image.
 */
public final class ImageFolder {
    /**
     * The media store bucket_id. The gallery keeps one folder per id.
     */
    public String bucketId;
    public String name;
    public String coverPath;
}
