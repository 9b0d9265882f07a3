/*
 * Shows remote GIF effects as preview tiles, each loaded by URL through Glide with full disk
 * caching. A download badge appears when the effect file is not yet in the local effect directory.
 * The local file name is the last '/' segment of the item's background URL, the same rule
 * GifDownloadClickListener uses to decide whether to offer a download. Taps go to that listener
 * with the bound position, and it casts the listener field to StoryMakerActivity.
 */
package app.list.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import utils.AppFolders;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect.PostsItem;
import talvedor.audiostatusmaker.audiostorymaker.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.List;

public final class GifAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PostsItem> gifs;
    public Context context;
    public GifAdapterListener listener;

    public GifAdapter(StoryMakerActivity context, List<PostsItem> gifs, StoryMakerActivity listener) {
        this.context = context;
        this.gifs = gifs;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GifViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif, parent, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GifViewHolder holder = (GifViewHolder) viewHolder;
        // Keeps only the last segment as the file name; for example, a background ending in
        // /effects/rain.gif gives rain.gif.
        String[] splittedText = gifs.get(position).getBackground().split("/");
        // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk, so
        // scrolling back avoids refetching.
        Glide.with(context).load(gifs.get(position).getBackground())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.emojiView);
        // the download badge is shown until the effect file exists locally
        File file = new File(AppFolders.effectDir(context) + File.separator + splittedText[splittedText.length - 1]);
        holder.downloadIcon.setVisibility(file.exists() ? View.GONE : View.VISIBLE);

        // The position is fixed here; GifDownloadClickListener reads gifs at that index when
        // tapped.
        holder.itemView.setOnClickListener(new GifDownloadClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return gifs.size();
    }

    /**
     * Declares no methods; the tap handler casts the listener field to StoryMakerActivity.
     */
    public interface GifAdapterListener {
    }

    public final class GifViewHolder extends RecyclerView.ViewHolder {

        public ImageView emojiView;
        /**
         * Badge shown or hidden on each bind from the local file check.
         */
        public ImageView downloadIcon;

        public GifViewHolder(View view) {
            super(view);
            emojiView = view.findViewById(R.id.iv_emoji);
            downloadIcon = view.findViewById(R.id.iv_gif_download);
        }
    }
}
