package app.list.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import talvedor.audiostatusmaker.audiostorymaker.Activity.FrameSelectActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.frame.Photoframe;
import talvedor.audiostatusmaker.audiostorymaker.R;

import frames.FrameItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList photoframes = new ArrayList<>();
    public List<FrameItem> assetFrames;
    public Context context;
    public boolean fromPhotoframes;
    public String frameType;
    public FrameSelectListener listener;

    public interface FrameSelectListener {
        void onFrameSelected(int i);
    }

    public static final class FrameHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public FrameHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_frame_thumb);
        }
    }

    @Override
    public final void d(RecyclerView.ViewHolder viewHolder, int i) {
        FrameHolder frameHolder = (FrameHolder) viewHolder;
        // Hide the frame view and show it again shortly after binding
        FrameSelectActivity.frameView.setVisibility(8);
        new Handler().postDelayed(new ShowViewRunnable(), 100L);
        RequestManager requestManager = Glide.e(this.context);
        n3.a_2 request;
        // Slot 0 shows the user's picked image only for type "1" with a non-empty selected path;
        // otherwise the list thumbnail is used.
        if (frameHolder.c() == 0 && this.frameType.equals("1") && !FrameSelectActivity.selectedImagePath.equals("")) {
            // The first slot shows the image picked by the user
            request = requestManager.l(Uri.fromFile(new File(FrameSelectActivity.selectedImagePath)));
        } else {
            // The source list follows which constructor was used, matching the item count.
            request = requestManager.m(this.fromPhotoframes ? ((Photoframe) photoframes.get(frameHolder.c())).getThumb() : assetFrames.get(frameHolder.c()).thumb);
        }
        ((RequestBuilder) request.n(R.drawable.thumbimage)).D(frameHolder.thumbnail);
        frameHolder.a.setOnClickListener(new FrameClickListener(this, frameHolder));
    }

    public FrameAdapter(FrameSelectActivity activity, ArrayList frames, String frameType, FrameSelectListener listener) {
        this.assetFrames = new ArrayList();
        this.context = activity;
        this.fromPhotoframes = false;
        this.frameType = frameType;
        FrameItem noneFrame = new FrameItem();
        noneFrame.thumb = "file:///android_asset/none.jpg";
        noneFrame.type = "1";
        // Type "1" prepends a "none" entry, so adapter positions are one ahead of the given list.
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
        // This form keeps the asset list as given, with no "none" entry added to it.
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
    public final int a() {
        // The count must come from the same list that binding reads.
        return (this.fromPhotoframes ? this.photoframes : this.assetFrames).size();
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView recyclerView) {
        return new FrameHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_frame, recyclerView, false));
    }
}
