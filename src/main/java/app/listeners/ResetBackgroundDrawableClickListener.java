/*
 * Click handler that resets the main image. It swaps the picture for a transparent drawable, puts
 * back the gradient held in the shared one-element array as the background, drops the cropped
 * bitmap and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

public final class ResetBackgroundDrawableClickListener implements View.OnClickListener {
    public final StoryMakerActivity activity;
    public final GradientDrawable[] drawables;
    public final Dialog dialog;

    public ResetBackgroundDrawableClickListener(StoryMakerActivity activity,
                                                GradientDrawable[] drawables, Dialog dialog) {
        this.activity = activity;
        this.drawables = drawables;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.ivMainImage.setImageResource(R.drawable.sticker_transparent_background);
        // drawables[0] is read at click time, so the last gradient stored in the shared array is
        // used. If nothing has been stored, null removes the background.
        activity.binding.ivMainImage.setBackgroundDrawable(drawables[0]);
        activity.cropBitmap = null;
        dialog.dismiss();
    }
}
