/*
 * Shows color swatches from a list of color ints and marks at most one of them with a check image.
 * onCreateViewHolder builds a binding from the inflated row. onBindViewHolder paints the swatch
 * and shows or hides the check by comparing the row with selected. A ColorClickListener on each
 * row writes back into selected, calls the listener and redraws all rows.
 */
package app.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

import app.ads.render.ColorItemBinding;
import util.ViewBinders;

import java.util.ArrayList;
import java.util.List;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Color ints in row order; the row count and each swatch's background both come from this
     * list.
     */
    public List<Integer> colors;


    public ColorSelectionListener listener;

    /**
     * Index of the checked row, or -1 when no row is checked.
     */
    public int selected;

    public interface ColorSelectionListener {
        void onColorSelected(int color);
    }

    public final class ColorHolder extends RecyclerView.ViewHolder {
        public ColorItemBinding colorBinding;

        public ColorHolder(ColorItemBinding colorBinding) {
            super(colorBinding.root);
            this.colorBinding = colorBinding;
        }
    }

    public ColorAdapter(ArrayList colors, ColorSelectionListener listener) {
        // Starting at -1 means no row matches in onBindViewHolder, so no check shows until a tap.
        this.selected = -1;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // Tracks which child view is missing for the error message
        int missingId = R.id.card_color;
        // If card_color is found but img_check is not, missingId has already moved on, so the
        // exception names img_check.
        ImageView cardColor = (ImageView) ViewBinders.findChildViewById(itemView, R.id.card_color);
        if (cardColor != null) {
            missingId = R.id.img_check;
            ImageView checkImage = (ImageView) ViewBinders.findChildViewById(itemView, R.id.img_check);
            if (checkImage != null) {
                // The cast needs the layout's root to be a RelativeLayout, or it throws
                // ClassCastException.
                RelativeLayout rootLayout = (RelativeLayout) itemView;
                ColorItemBinding colorItemBinding = new ColorItemBinding(rootLayout, cardColor, checkImage);
                return new ColorHolder(colorItemBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorHolder colorHolder = (ColorHolder) holder;
        // Each entry is used directly as the packed ARGB int that setBackgroundColor expects.
        colorHolder.colorBinding.cardColor.setBackgroundColor(colors.get(position).intValue());

        // Both branches set visibility because recycled holders may carry the check from another
        // row.
        if (this.selected == position) {
            colorHolder.colorBinding.checkImage.setVisibility(View.VISIBLE);
        } else {
            colorHolder.colorBinding.checkImage.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind and replaces the one a recycled holder carried.
        colorHolder.itemView.setOnClickListener(new ColorClickListener(this, colorHolder));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
