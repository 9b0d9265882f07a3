/*
 * Shows frame thumbnails from either asset-backed FrameModel entries or Photoframe entries,
 * depending on which constructor was used. For frame type "1" a "none" entry goes first, and that
 * slot shows the user's selected image once one is set. Each bind briefly hides the activity's
 * shared frame view and posts ShowViewRunnable to show it again. Taps report the current adapter
 * position to the listener.
 */
package app.list.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame.Photoframe;
import talvedor.audiostatusmaker.audiostorymaker.R;

import app.frame.FrameModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only when fromPhotoframes is true; it holds Photoframe items, with the "none" entry
     * first for type "1".
     */
    public ArrayList photoframes = new ArrayList<>();
    /**
     * Binding and getItemCount read this list only when fromPhotoframes is false.
     */
    public List<FrameModel> assetFrames;
    public Context context;
    public boolean fromPhotoframes;
    public String frameType;
    public FrameSelectListener listener;

    public interface FrameSelectListener {
        void onFrameSelected(int position);
    }

    public static final class FrameHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public FrameHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.iv_frame_thumb);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameHolder frameHolder = (FrameHolder) viewHolder;
        // Hide the frame view and show it again shortly after binding
        FrameSelectActivity.frameView.setVisibility(View.GONE);
        // Handler() binds to the current thread's looper, which during binding is the main thread,
        // so the view reappears 100 ms later on that thread.
        new Handler().postDelayed(new ShowViewRunnable(), 100L);
        RequestManager requestManager = Glide.with(this.context);
        RequestBuilder<Drawable> request;
        // Position 0 with type "1" is the "none" slot; it shows the picked image instead, but only
        // when a path has been set.
        if (frameHolder.getAdapterPosition() == 0 && this.frameType.equals("1") && !FrameSelectActivity.selectedImagePath.equals("")) {
            // The first slot shows the image picked by the user
            request = requestManager.load(Uri.fromFile(new File(FrameSelectActivity.selectedImagePath)));
        } else {
            // The position indexes straight into the chosen list, which already contains the
            // "none" entry, so no offset is needed.
            request = requestManager.load(this.fromPhotoframes ? ((Photoframe) photoframes.get(frameHolder.getAdapterPosition())).getThumb() : assetFrames.get(frameHolder.getAdapterPosition()).frameThumbPath);
        }
        request.placeholder(R.drawable.thumbimage).into(frameHolder.thumbnail);
        frameHolder.itemView.setOnClickListener(new FrameClickListener(this, frameHolder));
    }

    public FrameAdapter(FrameSelectActivity activity, ArrayList frames, String frameType, FrameSelectListener listener) {
        this.assetFrames = new ArrayList();
        this.context = activity;
        this.fromPhotoframes = false;
        this.frameType = frameType;
        FrameModel noneFrame = new FrameModel();
        noneFrame.frameThumbPath = "file:///android_asset/none.jpg";
        noneFrame.frameType = "1";
        // With type "1", three frames give four items, with "none" at index 0; any other type
        // lists the frames alone.
        if (frameType.equals("1")) {
            this.assetFrames.add(noneFrame);
        }
        this.assetFrames.addAll(frames);
        this.listener = listener;
    }

    public FrameAdapter(FrameSelectActivity activity, ArrayList frames, List assetFrames, String frameType, FrameSelectListener listener) {
        this.context = activity;
        this.frameType = frameType;
        this.fromPhotoframes = true;
        // The asset list is stored as given, but in this mode the items and the count come from
        // photoframes.
        this.assetFrames = assetFrames;
        Photoframe noneFrame = new Photoframe();
        noneFrame.setThumb("file:///android_asset/none.jpg");
        noneFrame.setType("1");
        if (frameType.equals("1")) {
            this.photoframes.add(noneFrame);
        }
        this.photoframes.addAll(frames);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return (this.fromPhotoframes ? this.photoframes : this.assetFrames).size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new FrameHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_frame, recyclerView, false));
    }
}
