/*
 * Takes a tapped sticker path, decodes it into a bitmap drawable, and wraps it in a
 * StickerDrawable added to the activity's sticker view. It then clears that view's locked state.
 * The adapter and position are fixed when StickerAdapter binds the row, so the lookup uses the
 * index from that bind.
 */
package app.list.adapters;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;
import sticker.StickerDrawable;

/**
 * Adds the tapped StickerAdapter image to the sticker canvas; this is the same flow as
 * EmojiClickListener.
 */
public final class StickerClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StickerAdapter.StickerAdapterListener listener = adapter.listener;
        String path = adapter.stickers.get(position);
        // The adapter's listener must be a StoryMakerActivity, otherwise this cast throws
        // ClassCastException.
        StoryMakerActivity activity = (StoryMakerActivity) listener;
        // decodeFile reads the image at full size and returns null if the path can't be decoded;
        // the drawable then wraps that null.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile(path));
        activity.binding.stickerView.addSticker(new StickerDrawable(drawable));
        StickerView stickerView = activity.binding.stickerView;
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }
}
