/*
 * Lists gallery folders as cards with a cover image and a marquee-capable name. Holders wrap a
 * FolderItemBinding built by hand in onCreateViewHolder, which looks up both required child views
 * and throws a NullPointerException naming the first one missing. Binding hands the holder to
 * GalleryFolderClickListener, which loads that folder's images into the host GalleryActivity. The
 * listener is typed by an empty interface and is cast to GalleryFolderHost when tapped.
 */
package app.list.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryFolderHost;
import talvedor.audiostatusmaker.audiostorymaker.R;
import databinding.FolderItemBinding;
import gallery.ImageFolder;
import util.ViewBinders;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * GalleryFolderClickListener looks up the tapped position in host.activity.folders instead of
     * here, so the two lists must line up index by index.
     */
    public List<ImageFolder> folders;
    public Context context;
    public FolderAdapterListener listener;

    public FolderAdapter(Context context, ArrayList<ImageFolder> folders, GalleryFolderHost listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
        // id follows the view being checked so the exception names the missing one: folder_Image
        // if the first lookup fails, folder_Name if the second does.
        int id = R.id.folder_Image;
        ImageView folderImage = (ImageView) ViewBinders.findChildViewById(view, R.id.folder_Image);
        if (folderImage != null) {
            id = R.id.folder_Name;
            TextView folderName = (TextView) ViewBinders.findChildViewById(view, R.id.folder_Name);
            if (folderName != null) {
                // Casts the inflated root, so item_folder_list must have a CardView as its root.
                FolderItemBinding binding = new FolderItemBinding((CardView) view, folderImage, folderName);
                return new FolderViewHolder(binding);
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        // The cover path is turned into a file URI; the placeholder shows until Glide delivers the
        // image, and centerCrop fills the cell.
        Glide.with(context)
                .load(Uri.fromFile(new File(folders.get(position).coverPath)))
                .placeholder(R.drawable.ic_selection_square).centerCrop()
                .into(holder.binding.folderImage);
        holder.binding.folderName.setText(folders.get(position).name);
        // Set on every bind so recycled rows keep it; a TextView needs the selected state to run
        // marquee scrolling if its layout asks for that ellipsize mode.
        holder.binding.folderName.setSelected(true);
        // Passes the holder rather than the position, so the tap reads the holder's current
        // adapter position.
        holder.itemView.setOnClickListener(new GalleryFolderClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    /**
     * Declares no methods; GalleryFolderClickListener casts the listener field to
     * GalleryFolderHost.
     */
    public interface FolderAdapterListener {
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public FolderItemBinding binding;


        public FolderViewHolder(FolderItemBinding binding) {
            // The binding's root card becomes the item view that RecyclerView lays out and
            // recycles.
            super(binding.root);
            this.binding = binding;
        }
    }
}
