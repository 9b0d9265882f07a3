/*
 * Shows each font file in the "fonts/" asset folder as a label drawn in that typeface, and tapping
 * a label loads the typeface again and hands it to the listener. The context must be an Activity,
 * because binding casts it to read the screen size.
 */
package app.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String[] fontNames;
    public FontSelectListener listener;

    public interface FontSelectListener {
        void onFontSelected(Typeface typeface);
    }

    public static final class FontHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public FontHolder(View view) {
            super(view);
            this.label = view.findViewById(R.id.txtText);
        }
    }

    @Override
    public final int getItemCount() {
        return this.fontNames.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontHolder fontHolder = (FontHolder) viewHolder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ViewGroup.LayoutParams layoutParams = fontHolder.label.getLayoutParams();
        // A quarter of the screen width, less 16 pixels: a screen 1080 pixels wide gives 270 - 16
        // = 254.
        layoutParams.width = displayMetrics.widthPixels / 4;
        layoutParams.width -= 16;
        // If a font file fails to load, the exception is caught here and the label keeps whatever
        // typeface it already had.
        try {
            fontHolder.label.setTypeface(Typeface.createFromAsset(this.context.getApplicationContext().getAssets(), "fonts/" + this.fontNames[position]));
        } catch (Exception e) {
            e.toString();
        }
        // The listener keeps the bound position and reads the name from fontNames again when
        // tapped.
        fontHolder.itemView.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new FontHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_font, recyclerView, false));
    }

    public FontAdapter(Context context, String[] fontNames, FontSelectListener listener) {
        this.context = context;
        this.fontNames = fontNames;
        this.listener = listener;
    }
}
