package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

// Called with the chosen background color
// Stores the color and applies it to the given view
public class BackgroundColorCallback implements Function1 {

    private final StoryMakerActivity activity;
    private final View view;

    public BackgroundColorCallback(StoryMakerActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public Object invoke(Object value) {
        // The color is stored on the activity so later steps can restore it.
        activity.backgroundColor = (int) value;
        view.setBackgroundColor((int) value);
        return null;
    }

}
