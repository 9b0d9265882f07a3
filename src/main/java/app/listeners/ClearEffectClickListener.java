/*
 * Dialog button handler that closes the dialog and removes the story's overlay effect. The effect
 * image goes back to the transparent drawable, and the stored gif overlay file is cleared.
 */
package app.listeners;

import android.content.DialogInterface;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

public final class ClearEffectClickListener implements DialogInterface.OnClickListener {
    public final StoryMakerActivity activity;

    public ClearEffectClickListener(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.binding.effectImage.setImageResource(R.drawable.sticker_transparent_background);
        // The stored file is dropped along with the visible image, so the picture and the file
        // reference stay in step.
        activity.gifOverlayFile = null;
    }
}
