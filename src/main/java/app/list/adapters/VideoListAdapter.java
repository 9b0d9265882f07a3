package app.list.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import binding.VideoItemBinding;
import config.AppConfig;
import models.VideoLoader;
import models.VideoObject;
import util.ViewBinders;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists videos and shows render progress pushed by "updateProgressVideo" broadcasts.
 */
public final class VideoListAdapter extends RecyclerView.e_2 {
    public Context context;
    public String currentPath = "";
    /**
     * -1 means no progress has been received yet; bind only draws values strictly between 0 and
     * 100.
     */
    public int progress = -1;
    public boolean registered;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast replaces the progress and path, then reloads the whole list from
            // storage before redrawing.
            progress = intent.getIntExtra("updateVideoProgress", -1);
            currentPath = intent.getStringExtra("updateVideoPath");
            VideoObject videoObject = (VideoObject) intent.getSerializableExtra("updateVideoObject");
            VideoLoader videoLoader = new VideoLoader(context);
            videos.clear();
            videos.addAll(videoLoader.loadVideos());
            // When the broadcast carries a video object, its file path and temp path are both
            // deleted.
            if (videoObject != null) {
                deleteFile(new File(videoObject.filePath));
                deleteFile(new File(videoObject.tempPath));
            }
            c();
        }
    };
    public List<VideoObject> videos;

    public static final class VideoHolder extends RecyclerView.a0_2 {
        public VideoItemBinding videoBinding;

        public VideoHolder(VideoItemBinding videoBinding) {
            super((CardView) videoBinding.root);
            this.videoBinding = videoBinding;
        }
    }

    public VideoListAdapter(Context context, List list) {
        AppConfig appConfig;
        // The shared AppConfig is created lazily under its lock, so only one instance is ever
        // built.
        synchronized (AppConfig.lock) {
            if (AppConfig.instance == null) {
                AppConfig.instance = new AppConfig(context.getApplicationContext());
            }
            appConfig = AppConfig.instance;
        }
        BroadcastReceiver broadcastReceiver = this.receiver;
        IntentFilter intentFilter = new IntentFilter("updateProgressVideo");
        // The receiver is recorded both by receiver and by each filter action, under the receivers
        // lock, so lookups by either key find the same record.
        synchronized (appConfig.receivers) {
            AppConfig.ReceiverRecord receiverRecord = new AppConfig.ReceiverRecord(broadcastReceiver, intentFilter);
            ArrayList<AppConfig.ReceiverRecord> arrayList = appConfig.receivers.get(broadcastReceiver);
            if (arrayList == null) {
                arrayList = new ArrayList<>(1);
                appConfig.receivers.put(broadcastReceiver, arrayList);
            }
            arrayList.add(receiverRecord);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList<AppConfig.ReceiverRecord> arrayList2 = appConfig.actions.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>(1);
                    appConfig.actions.put(action, arrayList2);
                }
                arrayList2.add(receiverRecord);
            }
        }
        this.context = context;
        this.videos = list;
        // Marks registration so f() knows there is a receiver to release.
        this.registered = true;
    }

    @Override
    public int a() {
        return this.videos.size();
    }

    @Override
    public void d(RecyclerView.a0_2 viewHolder, int position) {
        VideoHolder videoHolder = (VideoHolder) viewHolder;
        try {
            // The shown name is the last "/" segment of the path; any failure leaves the old text.
            String[] split = this.videos.get(position).path.split("/");
            ((TextView) videoHolder.videoBinding.tvName).setText(split[split.length - 1]);
        } catch (Exception unused) {
        }
        // Progress applies only to the row whose path equals the path from the last broadcast.
        if (this.currentPath.equals(this.videos.get(position).path)) {
            int currentProgress = this.progress;
            if (currentProgress > 0 && currentProgress < 100) {
                ((NumberProgressBar) videoHolder.videoBinding.progressBar).setProgress(currentProgress);
            }
        }
        ((FrameLayout) videoHolder.videoBinding.fmDone).setVisibility(View.GONE);
        ((NumberProgressBar) videoHolder.videoBinding.progressBar).setVisibility(View.VISIBLE);
        if (this.videos.get(position).done) {
            ((FrameLayout) videoHolder.videoBinding.fmDone).setVisibility(View.VISIBLE);
            ((NumberProgressBar) videoHolder.videoBinding.progressBar).setVisibility(View.GONE);
        }
        ((ImageView) videoHolder.videoBinding.btnOpenVideo).setOnClickListener(new VideoOpenClickListener(this, videoHolder));
        ((ImageView) videoHolder.videoBinding.btnShareVideo).setOnClickListener(new VideoShareClickListener(this));
    }

    @Override
    public RecyclerView.a0_2 e(RecyclerView viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false);
        // Tracks which child view is missing for the error message
        int missingId = R.id.btn_open_video;
        ImageView openButton = (ImageView) ViewBinders.findChildViewById(itemView, R.id.btn_open_video);
        if (openButton != null) {
            missingId = R.id.btn_share_video;
            ImageView shareButton = (ImageView) ViewBinders.findChildViewById(itemView, R.id.btn_share_video);
            if (shareButton != null) {
                missingId = R.id.fm_done;
                FrameLayout doneLayout = (FrameLayout) ViewBinders.findChildViewById(itemView, R.id.fm_done);
                if (doneLayout != null) {
                    missingId = R.id.progressBar;
                    NumberProgressBar progressBar = (NumberProgressBar) ViewBinders.findChildViewById(itemView, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.tv_name;
                        TextView nameView = (TextView) ViewBinders.findChildViewById(itemView, R.id.tv_name);
                        if (nameView != null) {
                            CardView cardView = (CardView) itemView;
                            VideoItemBinding videoItemBinding = new VideoItemBinding(cardView, openButton, shareButton, doneLayout, progressBar, nameView);
                            return new VideoHolder(videoItemBinding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        // A missing child view is fatal rather than yielding a partly bound holder.
        throw new NullPointerException(message);
    }

    @Override
    public final void f() {
        // Unregisters through the context, while registration was recorded only in AppConfig's
        // tables.
        if (this.registered) {
            BroadcastReceiver broadcastReceiver = this.receiver;
            if (broadcastReceiver != null) {
                this.context.unregisterReceiver(broadcastReceiver);
            }
        }
    }

    /**
     * Only existing files are touched; a successful delete triggers a media scan of external
     * storage root, a failed one is only logged.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.delete()) {
                StringBuilder sb = new StringBuilder();
                sb.append("file Deleted :");
                sb.append(file);
                Log.e("-->", sb.toString());
                MediaScannerConnection.scanFile(this.context, new String[]{Environment.getExternalStorageDirectory().toString()}, null, new MediaScanListener());
                return;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("file not Deleted :");
            sb2.append(file);
            Log.e("-->", sb2.toString());
        }
    }
}
