/*
 * Adds the tapped EmojiAdapter image to the story canvas. It reads the path at the position fixed
 * when the row was bound, decodes that file into a bitmap, and wraps it in a StickerDrawable on
 * the activity's sticker view. It then clears that view's locked state.
 */
package app.list.adapters;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;
import sticker.StickerDrawable;

public final class EmojiClickListener implements View.OnClickListener {

    public final EmojiAdapter adapter;
    /**
     * Index into adapter.images read on each tap, so the list must still hold an entry there.
     */
    public final int position;

    public EmojiClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EmojiAdapter.EmojiAdapterListener listener = adapter.listener;
        String path = adapter.images.get(position);
        // The adapter's listener must be a StoryMakerActivity, otherwise this cast throws
        // ClassCastException.
        StoryMakerActivity activity = (StoryMakerActivity) listener;
        // BitmapFactory.decodeFile returns null when the path cannot be decoded, and the drawable
        // is then built around that null.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(path));
        activity.binding.stickerView.addSticker(new StickerDrawable(drawable));
        StickerView stickerView = activity.binding.stickerView;
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
