/*
 * Click handler for the other side of a two-wheel color picker. It hides the first wheel, shows
 * the second, and marks the second label as active in purple while the first label turns white.
 * ColorWheelSwitchClickListener does the opposite on the same views, and each click leaves exactly
 * one wheel visible.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.apandroid.colorwheel.ColorWheel;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

public final class ColorWheelSwitchReverseClickListener implements View.OnClickListener {
    public final StoryMakerActivity activity;
    public final ColorWheel firstWheel;
    public final ColorWheel secondWheel;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public ColorWheelSwitchReverseClickListener(StoryMakerActivity activity,
                                                ColorWheel firstWheel, ColorWheel secondWheel,
                                                TextView firstLabel, TextView secondLabel) {
        this.activity = activity;
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final void onClick(View v) {
        // GONE rather than INVISIBLE, so the hidden first wheel gives up its layout space to the
        // second.
        firstWheel.setVisibility(View.GONE);
        secondWheel.setVisibility(View.VISIBLE);
        firstLabel.setTextColor(activity.getColor(R.color.white));
        secondLabel.setTextColor(activity.getColor(R.color.purple));
    }
}
