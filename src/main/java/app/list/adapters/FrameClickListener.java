/*
 * Reports the tapped frame's position to the adapter's listener, reading it from the holder at
 * click time and counting the leading "none" slot when there is one.
 */
package app.list.adapters;

import android.view.View;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final FrameAdapter.FrameHolder holder;

    @Override
    public final void onClick(View view) {
        adapter.listener.onFrameSelected(holder.getAdapterPosition());
    }

    public FrameClickListener(FrameAdapter adapter, FrameAdapter.FrameHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
