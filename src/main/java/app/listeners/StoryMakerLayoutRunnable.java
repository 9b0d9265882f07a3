/*
 * Sizes the effect container and the effect image to the collage view's current width and height,
 * so the effect layer covers the collage exactly. StoryMakerLoadTask posts this runnable to the
 * collage view after adding the view, so it runs on a later pass of the UI thread.
 */
package app.listeners;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

public final class StoryMakerLayoutRunnable implements Runnable {
    public final StoryMakerActivity activity;

    public StoryMakerLayoutRunnable(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The new width and height are set on the existing layout params objects in place; no new
        // params are created.
        activity.binding.effectContainer.getLayoutParams().width = activity.collageView.getWidth();
        activity.binding.effectContainer.getLayoutParams().height = activity.collageView.getHeight();
        activity.binding.effectImage.getLayoutParams().width = activity.collageView.getWidth();
        activity.binding.effectImage.getLayoutParams().height = activity.collageView.getHeight();
    }
}
