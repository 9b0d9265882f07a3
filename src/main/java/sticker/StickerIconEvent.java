package sticker;

import android.view.MotionEvent;

import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;

/**
 * What a corner icon does when it is pressed, dragged and released.
 */
public interface StickerIconEvent {
    /**
     * Each call gets the view holding the sticker and the raw touch event.
     */
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
