/*
 * Shows a Download/Cancel dialog for a sticker pack. Download passes the stored path segments to
 * DownloadPackConfirmListener, which starts the download, and Cancel only dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

// Asks the user to confirm downloading a sticker pack
public class DownloadPackClickListener implements View.OnClickListener {
    /**
     * These are the path segments of the pack; the confirm listener uses the last one as the pack
     * name.
     */
    private final String[] segments;
    private final StoryMakerActivity.StickerTabListener tabHolder;

    public DownloadPackClickListener(StoryMakerActivity.StickerTabListener tabHolder, String[] segments) {
        this.tabHolder = tabHolder;
        this.segments = segments;
    }

    @Override
    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(tabHolder.activity).create();
        dialog.setMessage("Do you want to download this sticker pack?");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Download", new DownloadPackConfirmListener(tabHolder, segments));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DismissDialogListener());
        dialog.show();
        // The message view can only be found after show(), so the text size is set once the dialog
        // is shown.
        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setTextSize(20.0f);
    }

}
