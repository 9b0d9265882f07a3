package listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan callback that needs no answer.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
