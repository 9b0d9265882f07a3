/*
 * Plain serializable record for one VideoModel row, whose public fields the DAO reads and writes
 * directly. toString prints the id, the paths, the command array and the create flag for logging.
 */
package video.store;

import java.io.Serializable;
import java.util.Arrays;

public final class VideoObject implements Serializable {

    public int id;
    public String outputPath;
    /**
     * Persisted as one JSON text column, not as separate rows.
     */
    public String[] cmdArray;
    public String inputPath;
    public String imagePath;
    public boolean isVideoCreate;
    public boolean isVideoDelete;
    public int notificationId;

    @Override
    public final String toString() {
        return "VideoModel{" +
                "id=" + id +
                ", outputPath='" + outputPath + '\'' +
                ", cmdArray=" + Arrays.toString(cmdArray) +
                ", inputPath='" + inputPath + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", isVideoCreate=" + isVideoCreate +
                '}';
    }
}
