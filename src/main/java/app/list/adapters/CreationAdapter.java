/*
 * Shows each creation path as a centre-cropped thumbnail card in a RecyclerView and opens a
 * preview when a card is tapped. The adapter keeps the context and the path list, and
 * CreationItemClickListener reads both back through the adapter when tapped, so the list must
 * still hold the tapped index at that moment.
 */
package app.list.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.R;

import app.ads.render.ItemCreationBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import util.ViewBinders;

import java.util.ArrayList;
import java.util.List;

public final class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> paths;

    public final class CreationHolder extends RecyclerView.ViewHolder {
        public ItemCreationBinding binding;

        public CreationHolder(ItemCreationBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreationHolder creationHolder = (CreationHolder) viewHolder;
        // The placeholder shows until the image loads, and DiskCacheStrategy.ALL caches both the
        // source and the resized result.
        Glide.with(this.context).load(this.paths.get(position)).placeholder(R.drawable.thumbimage).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(creationHolder.binding.imgThumb);
        // A new listener is set on every bind, so a recycled card always carries the position of
        // the item it last showed.
        creationHolder.itemView.setOnClickListener(new CreationItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_creation, recyclerView, false);
        // missingId always holds the view being checked, so the error names the first one absent:
        // if imgPlay is found but imgThumb is not, the message names imgThumb.
        int missingId = R.id.imgPlay;
        ImageView playImage = (ImageView) ViewBinders.findChildViewById(itemView, R.id.imgPlay);
        if (playImage != null) {
            missingId = R.id.imgThumb;
            ImageView thumbImage = (ImageView) ViewBinders.findChildViewById(itemView, R.id.imgThumb);
            if (thumbImage != null) {
                return new CreationHolder(new ItemCreationBinding((CardView) itemView, playImage, thumbImage));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public CreationAdapter(Context context, ArrayList paths) {
        this.context = context;
        this.paths = paths;
    }
}
