package video.store;

import java.util.ArrayList;

public interface VideoDao {

    void insert(VideoObject notes);

    ArrayList getCreatedVideos(boolean val);

    /**
     * Marks rows with this outputPath as created. Returns how many rows changed.
     */
    int updateNotification(int notificationId, String val);

    ArrayList getNotDeletedVideos();

}
