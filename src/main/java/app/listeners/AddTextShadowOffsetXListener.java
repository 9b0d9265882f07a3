/*
 * Turns seek-bar progress into the preview shadow's horizontal offset. The value is written to the
 * activity, which the radius, vertical-offset and shadow-color listeners share, and then the whole
 * shadow is re-applied.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextShadowOffsetXListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextShadowOffsetXListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.shadowDx = progress;
        // setShadowLayer sets all four shadow values in one call, so the stored radius, vertical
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
