/*
 * Runs when the user confirms a sticker pack download. Without network or internet it shows the
 * no-internet message and leaves the confirm dialog open. Otherwise it shows a non-cancelable
 * progress dialog stored on the activity and loads the pack from the StoryStickers folder of
 * storage, with StickerPackDownloadListener receiving the result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import app.storage.StorageProvider;
import app.utils.ProgressDialogHolder;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StickerPackDownloadListener;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

// Confirm click listener after a selection is made for the download pack
// This starts the background download from storage for the required pack
public class DownloadPackConfirmListener implements DialogInterface.OnClickListener {

    private final String[] segments;
    private final StoryMakerActivity.StickerTabListener tabHolder;

    public DownloadPackConfirmListener(StoryMakerActivity.StickerTabListener tabHolder, String[] segments) {
        this.tabHolder = tabHolder;
        this.segments = segments;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Both checks must pass; failing either one leads to the no-internet branch.
        if (!ProgressDialogHolder.isNetworkAvailable(tabHolder.activity) || !ProgressDialogHolder.isInternetAvailable(tabHolder.activity)) {
            ProgressDialogHolder.showNoInternet(tabHolder.activity);
        } else {
            StoryMakerActivity activity = tabHolder.activity;
            // The pack name is the last path segment, so segments {"packs", "hearts"} give the
            // request path StoryStickers/hearts. An empty array throws here.
            String name = segments[segments.length - 1];

            activity.progressDialog = new Dialog(activity);
            activity.progressDialog.setContentView(R.layout.progressdialog);
            activity.progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();

            StorageProvider.getInstance().getReference().child("StoryStickers/" + name)
                    .load(new StickerPackDownloadListener(activity));
            dialogInterface.dismiss();
        }
    }

}
