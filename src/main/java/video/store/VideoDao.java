/*
 * Access contract for VideoModel rows; the lists it returns hold VideoObject items.
 */
package video.store;

import java.util.ArrayList;

public interface VideoDao {

    void insert(VideoObject video);

    ArrayList getCreatedVideos(boolean created);

    int updateNotification(int notificationId, String outputPath);

    ArrayList getNotDeletedVideos();

}
