/*
 * Sets the preview's letter spacing from the seek bar's progress each time the bar moves.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextSpacingListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextSpacingListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Letter spacing is measured in ems. Dividing by 80 means progress 40 adds 0.5em between
        // letters and progress 0 adds none.
        activity.binding.textPreview.setLetterSpacing(progress / 80.0F);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
