package talvedor.audiostatusmaker.audiostorymaker.Sticker;

import android.view.MotionEvent;

import sticker.StickerIconEvent;

/**
 * The resize icon: dragging it scales and turns the selected sticker about its centre.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // Scaling and turning run on every move event; the listener hears only once, when the
        // finger lifts.
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // The listener may be unset, so the finish callback is skipped rather than failing.
        if (stickerView.operationListener != null) {
            stickerView.operationListener.onStickerZoomFinished();
        }
    }
}
