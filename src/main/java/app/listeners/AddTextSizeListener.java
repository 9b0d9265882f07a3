/*
 * Sets the preview's text size from the seek bar's position each time the bar moves.
 */
package app.listeners;

import android.widget.SeekBar;

import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextActivity activity;

    public AddTextSizeListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This reads the bar's own position, which equals the progress argument here. The
        // one-argument setTextSize uses scaled pixels, so progress 24 gives 24sp text and progress
        // 0 gives zero-size text.
        activity.binding.textPreview.setTextSize(seekBar.getProgress());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
