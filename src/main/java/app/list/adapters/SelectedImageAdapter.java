/*
 * Shows the images chosen in the gallery as a strip of thumbnails, each with a remove button.
 * Glide loads each path into the image view and shows ic_selection_square until the image arrives.
 * A remove tap goes to SelectedImageRemoveClickListener, which treats listener as the
 * GalleryItemCallback given to the constructor and updates GalleryActivity's shared selection.
 */
package app.list.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import talvedor.audiostatusmaker.audiostorymaker.Activity.GalleryActivity;
import talvedor.audiostatusmaker.audiostorymaker.R;

import binding.SelectedImageBinding;
import app.listeners.GalleryItemCallback;
import util.ViewBinders;

import java.util.ArrayList;
import java.util.List;

public final class SelectedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Image paths in display order; the remove listener also uses them to find which path a tap
     * refers to.
     */
    public List<String> paths;
    /**
     * SelectedImageListener declares nothing; it holds the constructor's GalleryItemCallback,
     * which is cast back to that type where it is used.
     */
    public SelectedImageListener listener;

    public final class SelectedImageHolder extends RecyclerView.ViewHolder {
        public SelectedImageBinding imageBinding;

        public SelectedImageHolder(SelectedImageBinding imageBinding) {
            super(imageBinding.root);
            this.imageBinding = imageBinding;
        }
    }

    
    public SelectedImageAdapter(GalleryActivity galleryActivity, ArrayList paths, GalleryItemCallback galleryItemCallback) {
        this.context = galleryActivity;
        this.paths = paths;
        this.listener = galleryItemCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectedImageHolder selectedImageHolder = (SelectedImageHolder) viewHolder;

        Glide.with(this.context).load(this.paths.get(position)).placeholder(R.drawable.ic_selection_square).into(selectedImageHolder.imageBinding.selectedImage);
        // The holder is passed instead of the position, so the tapped path is looked up at click
        // time through getAdapterPosition.
        selectedImageHolder.imageBinding.removeButton.setOnClickListener(new SelectedImageRemoveClickListener(this, selectedImageHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selected_image, viewGroup, false);
        // Tracks which child view is missing for the error message
        int missingId = R.id.img_Remove_Image;
        // If img_Remove_Image is missing, the exception names it. If only selected_Image is
        // missing, missingId has been moved and the message names that view instead.
        ImageView removeButton = (ImageView) ViewBinders.findChildViewById(itemView, R.id.img_Remove_Image);
        if (removeButton != null) {
            missingId = R.id.selected_Image;
            ImageView selectedImage = (ImageView) ViewBinders.findChildViewById(itemView, R.id.selected_Image);
            if (selectedImage != null) {
                // The cast needs the row layout's root to be a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                SelectedImageBinding selectedImageBinding = new SelectedImageBinding(rootLayout, removeButton, selectedImage);
                return new SelectedImageHolder(selectedImageBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public interface SelectedImageListener {
    }

}
