package events;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerView;

/**
 * The delete icon: releasing it removes the selected sticker. The int picks the icon's action
 * (only 24, delete, is used).
 */
public class IconEvent implements StickerIconEvent {
    /**
     * The type is not stored, so every instance behaves the same whatever number is passed.
     */
    public IconEvent(int type) {
    }

    /**
     * Press and drag do nothing; only the release acts.
     */
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
