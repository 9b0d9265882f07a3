/*
 * Turns seek-bar progress into the preview shadow's vertical offset. The value is written to the
 * activity, which the radius, horizontal-offset and shadow-color listeners share, and then the
 * whole shadow is re-applied.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextShadowOffsetYListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextShadowOffsetYListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowDy = progress;
        // setShadowLayer sets all four shadow values in one call, so the stored radius, horizontal
        // offset and color are passed again.
        activity.binding.textPreview.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
