/*
 * Makes FrameSelectActivity's shared frame view visible again after FrameAdapter hides it during
 * binding.
 */
package app.list.adapters;

import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;

public final class ShowViewRunnable implements Runnable {
    @Override
    public final void run() {
        FrameSelectActivity.frameView.setVisibility(View.VISIBLE);
    }
}
