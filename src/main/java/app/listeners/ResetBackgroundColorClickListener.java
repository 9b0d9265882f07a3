/*
 * Resets the main image to the transparent sticker background, drops the cropped bitmap, reapplies
 * the stored background color and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

// Clears the custom background image and restores the background color
public class ResetBackgroundColorClickListener implements View.OnClickListener {
    private final StoryMakerActivity activity;
    private final Dialog dialog;

    public ResetBackgroundColorClickListener(StoryMakerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.binding.ivMainImage.setImageResource(R.drawable.sticker_transparent_background);
        // The cropped bitmap is cleared together with the image, so no earlier crop remains on the
        // activity.
        activity.cropBitmap = null;
        activity.binding.ivMainImage.setBackgroundColor(activity.backgroundColor);
        dialog.dismiss();
    }
}
