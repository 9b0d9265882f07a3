/*
 * Applies a picked color as the preview's shadow color and keeps the activity's stored radius and
 * offsets.
 */
package app.listeners;

import app.list.adapters.ColorAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextShadowColorListener implements ColorAdapter.ColorSelectionListener {
    public final AddTextActivity activity;

    public AddTextShadowColorListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        activity.binding.textPreview.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, color);
        // Stored on the activity so the radius and offset seek-bar listeners redraw the shadow in
        // this color.
        activity.shadowColor = color;
    }
}
