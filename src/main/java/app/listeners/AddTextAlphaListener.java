/*
 * Maps the seek bar's progress onto the opacity of the add-text preview as the bar moves. The
 * touch start and stop callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextAlphaListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextAlphaListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 100, so progress 50 gives alpha 0.5 and progress 0 makes the
        // preview fully transparent.
        activity.binding.textPreview.setAlpha(progress / 100.0F);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
