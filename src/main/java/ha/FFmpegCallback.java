/*
 * Follows one video encode started by BackgroundService. Each progress step goes out as a local
 * broadcast, and also to the notification's bar when both builder and manager exist. Success
 * records the output path through videoDao and broadcasts 100 with the video; failure broadcasts
 * -1. Both outcomes then drop the finished head of the service's queue and start encoding the next
 * video, or stop the service once the queue is empty.
 */
package ha;

import android.content.Intent;

import Jni.OnEditorListener;

import talvedor.audiostatusmaker.audiostorymaker.Service.BackgroundService;

import video.store.VideoObject;

/**
 * Reports one encode: progress goes to the queue screen and the notification; the end marks the
 * row created and starts the next video in the queue.
 */
public final class FFmpegCallback implements OnEditorListener {
    public final BackgroundService service;
    public final VideoObject video;

    public FFmpegCallback(BackgroundService service, VideoObject video) {
        this.service = service;
        this.video = video;
    }

    @Override
    public void onProgress(float progress) {
        // progress is a 0..1 fraction that is truncated to a percent, so 0.473 becomes 47.
        int percent = (int) (progress * 100);
        sendProgress(percent, null);
        if (service.notificationBuilder != null && service.notificationManager != null) {
            service.notificationBuilder.setContentText(percent + "%");
            service.notificationBuilder.setProgress(100, percent, false);
            service.notificationManager.notify(1, service.notificationBuilder.build());
        }
    }

    @Override
    public void onSuccess() {
        service.database.videoDao().updateNotification(1, video.outputPath);
        sendProgress(100, video);
        next();
    }

    @Override
    public void onFailure() {
        sendProgress(-1, null);
        next();
    }

    private void sendProgress(int progress, VideoObject done) {
        Intent intent = new Intent("updateProgressVideo");
        intent.putExtra("updateVideoProgress", progress);
        intent.putExtra("updateVideoPath", video.outputPath);
        if (done != null) {
            intent.putExtra("updateVideoObject", done);
        }
        // Every broadcast carries the output path, so listeners can match it to the right row.
        service.broadcastManager.sendBroadcast(intent);
    }

    private void next() {
        if (!service.videoQueue.isEmpty()) {
            // The head of videoQueue is the video that just finished, so it is removed before the
            // next head is read.
            service.videoQueue.remove(0);
        }
        service.processing = false;
        if (service.videoQueue.size() > 0) {
            service.encodeVideo(service.videoQueue.get(0));
        } else {
            service.stopForeground(true);
            service.stopSelf();
        }
    }
}
