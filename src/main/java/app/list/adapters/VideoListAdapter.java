/*
 * Shows the generated videos with a file name, a progress bar while a video renders, and open and
 * share buttons. The constructor registers a local broadcast receiver for "updateProgressVideo".
 * Each broadcast stores the reported progress and output path, reloads the whole list from
 * VideoLoader, deletes the finished job's input and image files, and redraws every row.
 * onBindViewHolder compares each row's outputPath with the stored path to decide where progress
 * shows, and onDetachedFromRecyclerView unregisters the receiver.
 */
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;

import binding.VideoItemBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import video.store.VideoLoader;
import video.store.VideoObject;
import util.ViewBinders;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;
import java.util.List;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Output path the last broadcast reported on; it is empty until the first broadcast arrives.
     */
    public String currentPath = "";
    /**
     * Last reported render progress; it is -1 before any broadcast or when the extra is absent.
     */
    public int progress = -1;
    public boolean registered;
    /**
     * Field initializers run before the constructor body, so the receiver already exists when the
     * constructor registers it.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            progress = intent.getIntExtra("updateVideoProgress", -1);
            currentPath = intent.getStringExtra("updateVideoPath");
            VideoObject videoObject = (VideoObject) intent.getSerializableExtra("updateVideoObject");
            VideoLoader videoLoader = new VideoLoader(context);
            // The list is cleared and refilled in place, so the list object the caller passed in
            // holds the reloaded videos too.
            videos.clear();
            videos.addAll(videoLoader.getAllVideos());
            // The object is present only when the broadcast carries one; its input and image files
            // then go through deleteFile, which skips files that do not exist.
            if (videoObject != null) {
                deleteFile(new File(videoObject.inputPath));
                deleteFile(new File(videoObject.imagePath));
            }
            notifyDataSetChanged();
        }
    };
    /**
     * Videos in row order; it is the list the constructor received, and the receiver refills it.
     */
    public List<VideoObject> videos;

    public static final class VideoHolder extends RecyclerView.ViewHolder {
        public VideoItemBinding videoBinding;

        public VideoHolder(VideoItemBinding videoBinding) {
            super(videoBinding.root);
            this.videoBinding = videoBinding;
        }
    }

    public VideoListAdapter(Context context, List list) {
        IntentFilter intentFilter = new IntentFilter("updateProgressVideo");
        LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, intentFilter);
        this.context = context;
        this.videos = list;
        // Marks registration so onDetachedFromRecyclerView() knows there is a receiver to release.
        this.registered = true;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoHolder videoHolder = (VideoHolder) viewHolder;
        try {
            // The shown name is the last path segment; for example, "/storage/x/Videos/clip.mp4"
            // gives "clip.mp4". Any exception here is ignored and the text keeps its earlier
            // value.
            String[] split = this.videos.get(position).outputPath.split("/");
            ((TextView) videoHolder.videoBinding.tvName).setText(split[split.length - 1]);
        } catch (Exception unused) {
        }
        // Only the row whose outputPath matches the last reported path shows progress, and only
        // for values 1 to 99. At 0 or 100 that row's bar keeps its current value, while every
        // other row's bar is reset to 0.
        if (this.currentPath.equals(this.videos.get(position).outputPath)) {
            int currentProgress = this.progress;
            if (currentProgress > 0 && currentProgress < 100) {
                ((NumberProgressBar) videoHolder.videoBinding.progressBar).setProgress(currentProgress);
            }
        } else {
            ((NumberProgressBar) videoHolder.videoBinding.progressBar).setProgress(0);
        }
        // Visibility is set on every bind. The bar shows by default and finished videos swap it
        // for the done frame, so recycled rows do not keep another row's visibility.
        videoHolder.videoBinding.fmDone.setVisibility(View.GONE);
        videoHolder.videoBinding.progressBar.setVisibility(View.VISIBLE);
        if (this.videos.get(position).isVideoCreate) {
            videoHolder.videoBinding.fmDone.setVisibility(View.VISIBLE);
            videoHolder.videoBinding.progressBar.setVisibility(View.GONE);
        }
        // The listeners get the holder, so they read the row's position when the click happens.
        videoHolder.videoBinding.btnOpenVideo.setOnClickListener(new VideoOpenClickListener(this, videoHolder));
        videoHolder.videoBinding.btnShareVideo.setOnClickListener(new VideoShareClickListener(this, videoHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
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
                            // The cast needs the row layout's root to be a CardView.
                            CardView cardView = (CardView) itemView;
                            VideoItemBinding videoItemBinding = new VideoItemBinding(cardView, openButton, shareButton, doneLayout, progressBar, nameView);
                            return new VideoHolder(videoItemBinding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters from the local broadcast manager it was registered with.
        if (this.registered) {
            if (this.receiver != null) {
                LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
            }
        }
    }

    /**
     * Deletes file only if it exists and logs the outcome. After a successful delete, it asks the
     * media scanner to rescan the external storage root path. A missing file is skipped with no
     * log.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.delete()) {
                Log.e("-->", "file Deleted :" + file);
                MediaScannerConnection.scanFile(this.context, new String[]{Environment.getExternalStorageDirectory().toString()}, null, null);
                return;
            }
            Log.e("-->", "file not Deleted :" + file);
        }
    }
}
