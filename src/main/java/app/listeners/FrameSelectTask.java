/*
 * Saves the picked frame to the database on a background thread. Back on the main thread it opens
 * the story maker with the frame, a flag saying a frame was chosen, and the image paths picked on
 * the frame screen. It then dismisses the frame screen's progress dialog and shows the shared
 * interstitial ad if one is set.
 */
package app.listeners;

import android.content.Intent;
import android.os.AsyncTask;

import app.database.AppDatabaseHolder;
import app.frame.FrameModel;
import app.interstitial.FullScreenAd;
import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

// Inserts the selected frame into the database in the background,
// then opens the story maker with the frame and the picked images
public final class FrameSelectTask extends AsyncTask<Void, Void, Void> {

    private final FrameSelectActivity activity;
    private final FrameModel frame;

    public FrameSelectTask(FrameSelectActivity activity, FrameModel frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The insert runs here to keep the database write off the main thread. The intent is built
        // only after the insert finishes.
        AppDatabaseHolder.getInstance(activity).database.frameDao().insert(frame);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Intent intent = new Intent(activity, StoryMakerActivity.class);
        intent.putExtra("ResultPickedFrameObject", frame);
        intent.putExtra("ResultPickedFrameObjectNone", false);
        intent.putStringArrayListExtra("ResultPickImage", activity.pickedImageList);
        activity.startActivity(intent);
        activity.progressDialog.dismiss();
        FullScreenAd interstitialAd = FrameSelectActivity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

}
