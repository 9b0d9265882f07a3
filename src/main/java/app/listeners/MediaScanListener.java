/*
 * Runs after the media scan of the video path on Android 11 and later. It looks up the file's
 * media store id by its absolute path, builds a video content URI from that id, and starts a
 * system delete request so the user can confirm removing the video. The outcome reaches the
 * preview activity's result handling under request code 503.
 */
package app.listeners;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

// Scanner connection triggers in Android 11+ for creating a verification request to start the
// delete process
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private final VideoPreviewActivity activity;

    public MediaScanListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public void onScanCompleted(String path, Uri uri) {
        File file = new File(path);
        String absolutePath = file.getAbsolutePath();
        ContentResolver contentResolver = activity.getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // The Files table is matched on the _data column by full path. When several rows match,
        // the loop keeps the last id; when none match, the id stays 0.
        Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, "_data=?", new String[]{absolutePath}, null);
        long id = 0L;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                id = Long.parseLong(cursor.getString(cursor.getColumnIndex("_id")));
            }
            cursor.close();
        }
        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id);
        try {
            ArrayList<Uri> uris = new ArrayList<>();
            Collections.addAll(uris, videoUri);
            PendingIntent deleteRequest = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
            try {
                activity.startIntentSenderForResult(deleteRequest.getIntentSender(), 503, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // A failure to start the request is rethrown unchecked and then caught by the
                // outer catch, which only prints the stack trace.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
