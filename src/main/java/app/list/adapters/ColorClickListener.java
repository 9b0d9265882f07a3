/*
 * Handles a tap on a swatch row. It stores the row's current position as selected, passes that
 * row's color to the adapter's listener, then redraws every row.
 */
package app.list.adapters;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final ColorAdapter.ColorHolder holder;

    public ColorClickListener(ColorAdapter colorAdapter, ColorAdapter.ColorHolder colorHolder) {
        this.adapter = colorAdapter;
        this.holder = colorHolder;
    }

    @Override
    public final void onClick(View view) {
        adapter.selected = this.holder.getAdapterPosition();
        adapter.listener.onColorSelected(adapter.colors.get(this.holder.getAdapterPosition()).intValue());
        // A full refresh redraws both the previously checked row and the new one, so only one
        // check stays visible.
        adapter.notifyDataSetChanged();
    }
}
