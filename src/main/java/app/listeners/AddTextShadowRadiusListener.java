/*
 * Turns seek-bar progress into the blur radius of the preview's text shadow. The radius is stored
 * on the activity next to the offsets and color that the other shadow listeners keep, and the full
 * shadow is then re-applied.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextShadowRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextShadowRadiusListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowRadius = progress;
        // setShadowLayer sets all four values together, so the stored offsets and shadow color go
        // in with the new radius.
        activity.binding.textPreview.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
