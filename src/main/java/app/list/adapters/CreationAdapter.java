package app.list.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.R;

import app.ads.render.ht0;

import java.util.ArrayList;
import java.util.List;

public final class CreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> paths;

    public final class CreationHolder extends RecyclerView.ViewHolder {
        public ht0 binding;

        public CreationHolder(ht0 binding) {
            // The card is the row's root view, so it receives the item click.
            super((CardView) binding.l);
            this.binding = binding;
        }
    }

    @Override
    public final int a() {
        return this.paths.size();
    }

    @Override
    public final void d(RecyclerView.ViewHolder viewHolder, int i) {
        CreationHolder creationHolder = (CreationHolder) viewHolder;
        // Thumbnails fall back to the placeholder image while loading or on failure.
        Glide.e(this.context).m(this.paths.get(i)).n(R.drawable.thumbimage).t().f(y2.l_2.a).D((ImageView) creationHolder.binding.n);
        // The click listener captures the bound position; it is re-attached on every bind.
        creationHolder.a.setOnClickListener(new CreationItemClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder e(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_creation, recyclerView, false);
        int i = R.id.imgPlay;
        ImageView imageView = (ImageView) b2.m_2.j(inflate, R.id.imgPlay);
        if (imageView != null) {
            i = R.id.imgThumb;
            ImageView imageView2 = (ImageView) b2.m_2.j(inflate, R.id.imgThumb);
            if (imageView2 != null) {
                return new CreationHolder(new ht0((CardView) inflate, imageView, imageView2));
            }
        }
        // Both image views are required; the error names whichever ID was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public CreationAdapter(Context context, ArrayList paths) {
        this.context = context;
        this.paths = paths;
    }
}
