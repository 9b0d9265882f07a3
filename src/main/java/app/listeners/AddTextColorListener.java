/*
 * Takes a color picked from the color list and applies it at once as the preview's text color.
 * Nothing is stored on the activity, unlike the shadow color.
 */
package app.listeners;

import app.list.adapters.ColorAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextColorListener implements ColorAdapter.ColorSelectionListener {
    public final AddTextActivity activity;

    public AddTextColorListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        activity.binding.textPreview.setTextColor(color);
    }
}
