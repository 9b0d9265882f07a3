package app.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;

/**
 * Grid of sticker images; each tap adds that image to the canvas.
 */
public final class StickerAdapter extends RecyclerView.e_2 {

    public ArrayList<String> stickers;
    public Context context;
    public StickerAdapterListener listener;

    @Override
    public final void d(RecyclerView.a0_2 holder1, int position) {
        StickerViewHolder holder = (StickerViewHolder) holder1;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Square cells about a sixth of the screen wide, e.g. 720 px gives 720/6 - 16 = 104 px.
        int width = displaymetrics.widthPixels / 6 - 16;
        holder.thumbnail.getLayoutParams().width = width;
        holder.thumbnail.getLayoutParams().height = width;
        Glide.with(context)
                .load(stickers.get(position))
                .into(holder.thumbnail);
        // The position is captured at bind time.
        holder.a.setOnClickListener(new EmojiClickListener(this, position));
    }
    /**
     * Context and listener must be the same StoryMakerActivity; d() casts context to Activity and
     * EmojiClickListener casts the listener.
     */
    public StickerAdapter(StoryMakerActivity context, ArrayList<String> stickers, StoryMakerActivity listener) {
        this.context = context;
        this.stickers = stickers;
        this.listener = listener;
    }
    @Override
    public final RecyclerView.a0_2 e(RecyclerView parent) {
        return new StickerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false)
        );
    }

    @Override
    public final int a() {
        return stickers.size();
    }

    public interface StickerAdapterListener {
    }

    public final class StickerViewHolder extends RecyclerView.a0_2 {

        public ImageView thumbnail;

        public StickerViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_emoji);
        }
    }
}
