/*
 * Handles the confirming button of the gif pack dialog. When the network and internet checks both
 * pass, it shows a non-cancelable progress dialog stored on the activity and loads the pack from
 * the StoryGifs folder of storage, with GifPackDownloadListener receiving the result. Otherwise it
 * shows the no-internet message. The dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

import app.storage.StorageProvider;
import app.utils.ProgressDialogHolder;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GifPackDownloadListener;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

// Confirm click listener for the gif download in Story Maker Activity
// Starts downloading the gif pack when online, else shows the no internet message
public class GifDownloadClickListener implements DialogInterface.OnClickListener {

    private final StoryMakerActivity activity;

    public GifDownloadClickListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ProgressDialogHolder.isNetworkAvailable(activity) && ProgressDialogHolder.isInternetAvailable(activity)) {
            String[] segments = activity.effectPathParts;
            // The pack name is the last segment of the activity's effectPathParts, so {"gifs",
            // "party"} gives the request path StoryGifs/party.
            String name = segments[segments.length - 1];
            activity.progressDialog = new Dialog(activity);
            activity.progressDialog.setContentView(R.layout.progressdialog);
            activity.progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            StorageProvider.getInstance().getReference().child("StoryGifs/" + name)
                    .load(new GifPackDownloadListener(activity));
        } else {
            ProgressDialogHolder.showNoInternet(activity);
        }
        dialog.dismiss();
    }

}
