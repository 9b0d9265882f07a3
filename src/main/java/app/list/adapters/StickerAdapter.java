/*
 * Shows sticker images as square thumbnails, about six to a row by screen width, in the same item
 * layout as EmojiAdapter. Taps go to StickerClickListener with the bound position. Glide loads
 * each string entry, while the click handler decodes that same entry with
 * BitmapFactory.decodeFile, so entries must be local file paths for a tap to add a sticker.
 */
package app.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;

public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list reference is kept as is, so later changes need a notify call to appear.
     */
    public ArrayList<String> stickers;
    public Context context;
    public StickerAdapterListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerViewHolder holder = (StickerViewHolder) viewHolder;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division, then 16 px off each cell; for example, a 720 px wide display gives 720
        // / 6 - 16 = 104 px for both width and height.
        int width = displaymetrics.widthPixels / 6 - 16;
        // Edits the LayoutParams the thumbnail already has from the item layout.
        holder.thumbnail.getLayoutParams().width = width;
        holder.thumbnail.getLayoutParams().height = width;
        Glide.with(context)
                .load(stickers.get(position))
                .into(holder.thumbnail);
        // Position is fixed at bind time and read back from stickers when tapped.
        holder.itemView.setOnClickListener(new StickerClickListener(this, position));
    }
    /**
     * Context and listener must be the same StoryMakerActivity; onBindViewHolder() casts context to Activity and
     * StickerClickListener casts the listener.
     */
    public StickerAdapter(StoryMakerActivity context, ArrayList<String> stickers, StoryMakerActivity listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the emoji item layout, so the holder looks up the same iv_emoji view.
        return new StickerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false)
        );
    }

    @Override
    public final int getItemCount() {
        return stickers.size();
    }

    /**
     * Declares no methods; StickerClickListener casts the listener field to StoryMakerActivity.
     */
    public interface StickerAdapterListener {
    }

    public final class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public StickerViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_emoji);
        }
    }
}
