/*
 * Displays one gallery folder's images as center-cropped thumbnails loaded from file paths. A
 * check mark appears on each path held in the static GalleryActivity.selectedImages. Holders wrap
 * an ImageItemBinding assembled by hand from the two child views, and a NullPointerException
 * naming the missing one is thrown if either is absent. Taps go to GalleryImageClickListener,
 * which toggles selection and refreshes this adapter so the check marks are recomputed on the next
 * bind.
 */
package app.list.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.render.ImageItemBinding;
import com.bumptech.glide.Glide;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;
import app.listeners.GalleryBindCallback;
import util.ViewBinders;

import java.io.File;
import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * GalleryFolderClickListener passes the activity's images list itself, and
     * GalleryImageClickListener reads that list at the same adapter position.
     */
    public List<String> paths;
    public Context context;
    public ImageAdapterListener listener;

    public ImageAdapter(GalleryActivity context,
                        List<String> paths,
                        GalleryBindCallback listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images_list, parent, false);
        // id follows the view being checked so the exception names imageView or imgCheck,
        // whichever lookup failed.
        int id = R.id.imageView;
        ImageView image = (ImageView) ViewBinders.findChildViewById(view, R.id.imageView);
        if (image != null) {
            id = R.id.imgCheck;
            ImageView check = (ImageView) ViewBinders.findChildViewById(view, R.id.imgCheck);
            if (check != null) {
                // The root cast requires item_images_list to have a CardView as its root.
                ImageItemBinding binding = new ImageItemBinding((CardView) view, image, check);
                return new ImageViewHolder(binding);
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // Recomputed on every bind, so recycled cells never keep a stale check mark; the lookup
        // scans selectedImages, which holds at most five paths.
        holder.binding.check.setVisibility(GalleryActivity.selectedImages.contains(paths.get(position)) ? View.VISIBLE : View.GONE);
        // Paths are read as local files; the placeholder shows until loading finishes.
        Glide.with(context)
                .load(Uri.fromFile(new File(paths.get(position))))
                .placeholder(R.drawable.ic_selection_square).centerCrop()
                .into(holder.binding.image);
        // The holder is passed so the tap reads the current adapter position, not the one at bind
        // time.
        holder.itemView.setOnClickListener(new GalleryImageClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    /**
     * Declares no methods; the tap handler casts the listener field to GalleryBindCallback.
     */
    public interface ImageAdapterListener {
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageItemBinding binding;

        public ImageViewHolder(ImageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
