/*
 * Lists filters as thumbnails with names and marks the chosen one in purple. Tapping a thumbnail
 * hands the filter to the listener, which FilterClickListener treats as StoryMakerActivity. It
 * then records the new selection here and redraws every row, so only one name stays highlighted.
 */
package app.list.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import talvedor.audiostatusmaker.audiostorymaker.R;

import filters.FilterItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FilterItem> filters;
    /**
     * Must be a StoryMakerActivity, because FilterClickListener casts it; the interface itself
     * declares no methods.
     */
    public FilterSelectListener listener;
    /**
     * Starts at 0, so the first filter is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public interface FilterSelectListener {
    }

    public final class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameView;

        public FilterHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbnail1);
            this.nameView = view.findViewById(R.id.filter_name);
        }
    }

    @Override
    public final int getItemCount() {
        return this.filters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterHolder filterHolder = (FilterHolder) viewHolder;
        FilterItem filterItem = this.filters.get(position);
        RequestManager requestManager = Glide.with(this.context);
        // Thumbnails are cached on disk in both source and resized form.
        RequestBuilder<Drawable> request = requestManager.asDrawable().load(filterItem.thumbnail).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        request.into(filterHolder.thumbnail);
        // Only the thumbnail takes clicks, not the name or the rest of the row.
        filterHolder.thumbnail.setOnClickListener(new FilterClickListener(this, filterItem, filterHolder));
        filterHolder.nameView.setText(filterItem.name);
        // Purple marks the row whose position equals selectedPosition; every other row is set back
        // to white, which matters because holders are recycled.
        filterHolder.nameView.setTextColor(selectedPosition == position ? ContextCompat.getColor(context, R.color.purple) : ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new FilterHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter, recyclerView, false));
    }

    public FilterAdapter(Context context, ArrayList filters, FilterSelectListener listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;
    }
}
