package app.list.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;

import filters.FilterItem;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final FilterItem filter;
    public final FilterAdapter.FilterHolder holder;

    @Override
    public final void onClick(View view) {
        FilterAdapter filterAdapter = this.adapter;
        FilterItem filterItem = this.filter;
        RecyclerView.ViewHolder filterHolder = this.holder;
        FilterAdapter.FilterSelectListener filterSelectListener = filterAdapter.listener;
        app.filter.FilterChain effect = filterItem.filter;
        StoryMakerActivity storyMakerActivity = (StoryMakerActivity) filterSelectListener;
        storyMakerActivity.filterEffect = effect;
        // The filter is stored on the activity before the task starts, since the task reads it.
        storyMakerActivity.new FilterApplyTask().execute(new Void[0]);
        // The holder's current position is used, not the bound one, so highlighting survives list
        // shifts.
        filterAdapter.selectedPosition = filterHolder.getAdapterPosition();
        // A full refresh recolors both the old and the new selected name.
        filterAdapter.notifyDataSetChanged();
    }

    public FilterClickListener(FilterAdapter adapter, FilterItem filter, FilterAdapter.FilterHolder holder) {
        this.adapter = adapter;
        this.filter = filter;
        this.holder = holder;
    }
}
