/*
 * Opens a video from the list in VideoPreviewActivity after a fixed pause. A click shows the
 * shared progress dialog, and a Runnable posted 2000 ms later dismisses it. The Runnable then
 * starts the preview with the row's output path, the isVideoCreation flag and the VideoObject
 * itself. Last, it notifies VideoMakerActivity's static creation listener if one is set.
 */
package app.list.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.utils.ProgressDialogHolder;
import listeners.VideoCreationListener;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

public final class VideoOpenClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoHolder holder;

    public VideoOpenClickListener(VideoListAdapter adapter, VideoListAdapter.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ProgressDialogHolder.showProgress((Activity) adapter.context);
        // Handler() binds to the looper of the calling thread, here the main thread handling the
        // click, so the Runnable also runs on it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressDialogHolder.dialog.dismiss();
                Intent intent = new Intent(adapter.context, VideoPreviewActivity.class);
                // The position is read when the Runnable runs, two seconds after the tap, not when
                // the tap happens.
                intent.putExtra("videoPath", adapter.videos.get(holder.getAdapterPosition()).outputPath);
                intent.putExtra("isVideoCreation", true);
                intent.putExtra("VideoObjectFromOpen", adapter.videos.get(holder.getAdapterPosition()));
                adapter.context.startActivity(intent);
                VideoCreationListener listener = VideoMakerActivity.videoCreationListener;
                if (listener != null) {
                    listener.onVideoCreated(VideoMakerActivity.videoCreationTarget);
                }
            }
        }, 2000);
    }

}
