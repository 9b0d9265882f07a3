/*
 * Shows a grid of image paths as square thumbnails sized from the screen width, about six to a
 * row. Each bound cell gets an EmojiClickListener for its position, which turns that entry into a
 * sticker on the StoryMakerActivity canvas. The constructor takes the same StoryMakerActivity as
 * context and listener: binding casts the context to Activity to read display metrics, and the
 * click handler casts the listener back to StoryMakerActivity.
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

public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Glide loads each entry here, and EmojiClickListener decodes the same entry with
     * BitmapFactory.decodeFile, so entries should be local file paths.
     */
    public ArrayList<String> images;
    public Context context;
    public EmojiAdapterListener listener;

    public EmojiAdapter(StoryMakerActivity context, ArrayList<String> images, StoryMakerActivity listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EmojiViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmojiViewHolder holder = (EmojiViewHolder) viewHolder;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division gives six cells per row less 16 px each; for example, a 1080 px wide
        // display gives 1080 / 6 - 16 = 164 px, used for both sides so the cell is square.
        int width = displaymetrics.widthPixels / 6 - 16;
        // Edits the LayoutParams the thumbnail already has from the item layout rather than
        // setting new ones.
        holder.thumbnail.getLayoutParams().width = width;
        holder.thumbnail.getLayoutParams().height = width;
        Glide.with(context)
                .load(images.get(position))
                .into(holder.thumbnail);
        // The position is captured at bind time and is passed to EmojiClickListener.
        holder.itemView.setOnClickListener(new EmojiClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The adapter keeps the caller's list reference itself, so changes to that list appear
        // only after a notify call.
        return images.size();
    }

    /**
     * Declares no methods; it only types the listener field, which EmojiClickListener casts to
     * StoryMakerActivity.
     */
    public interface EmojiAdapterListener {
    }

    public final class EmojiViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public EmojiViewHolder(View view) {
            super(view);
            // The lookup is done once per holder, and recycled holders reuse it on every bind.
            thumbnail = view.findViewById(R.id.iv_emoji);
        }
    }
}
