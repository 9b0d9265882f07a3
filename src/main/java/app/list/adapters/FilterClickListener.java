/*
 * Applies the tapped filter: it sets the activity's filter effect, starts its FilterApplyTask,
 * then moves the highlight to this row.
 */
package app.list.adapters;

import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

import filters.FilterItem;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterItem filter;
    public final FilterAdapter.FilterHolder holder;

    @Override
    public final void onClick(View view) {
        StoryMakerActivity storyMakerActivity = (StoryMakerActivity) adapter.listener;
        storyMakerActivity.filterEffect = filter.filter;
        storyMakerActivity.new FilterApplyTask().execute(new Void[0]);
        // The position is read at click time, so it follows any shift since binding, and
        // notifyDataSetChanged then recolours both the old and the new names.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
    }

    public FilterClickListener(FilterAdapter adapter, FilterItem filter, FilterAdapter.FilterHolder holder) {
        this.adapter = adapter;
        this.filter = filter;
        this.holder = holder;
    }
}
