/*
 * Applies a font chosen from the font list straight to the text preview, so the preview shows that
 * typeface. Nothing else is stored or changed.
 */
package app.listeners;

import android.graphics.Typeface;

import app.list.adapters.FontAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.AddTextActivity;

public final class AddTextTypefaceListener implements FontAdapter.FontSelectListener {
    public final AddTextActivity activity;

    public AddTextTypefaceListener(AddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFontSelected(Typeface typeface) {
        activity.binding.textPreview.setTypeface(typeface);
    }
}
