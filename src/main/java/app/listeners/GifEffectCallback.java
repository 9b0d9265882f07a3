/*
 * Retrofit callback for the gif effect list. When a response has a body, it shows only the gif
 * panel, builds a GifAdapter from the posts and attaches it to a horizontal RecyclerView. Every
 * path, including a network failure, ends by dismissing the activity's progress dialog, so the
 * dialog never stays open after the request.
 */
package app.listeners;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.list.adapters.GifAdapter;
import talvedor.audiostatusmaker.audiostorymaker.Activity.StoryMakerActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect.GifEffectBean;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GifEffectCallback implements Callback<GifEffectBean> {
    public final StoryMakerActivity activity;

    public GifEffectCallback(StoryMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<GifEffectBean> call, Response<GifEffectBean> response) {
        // A response without a body (an error status) closes the dialog and shows no panel.
        if (response == null || response.body() == null) {
            activity.progressDialog.dismiss();
        } else {
            activity.showOnlyView(activity.binding.gifLayout);
            // The adapter is kept on the activity, and the RecyclerView is given this same
            // instance below.
            activity.gifAdapter = new GifAdapter(activity, response.body().getPosts(), activity);
            // horizontal list of gif effects
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.binding.gifRecycler.setLayoutManager(manager);
            // The default animator gives standard add, remove and change animations for the list
            // items.
            activity.binding.gifRecycler.setItemAnimator(new DefaultItemAnimator());
            activity.binding.gifRecycler.setAdapter(activity.gifAdapter);
            // The dialog is dismissed only after the list is attached, so the loading indicator
            // stays up until the panel is filled.
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onFailure(Call<GifEffectBean> call, Throwable th) {
        // Called on a network error or when the request or response could not be processed. It
        // only closes the dialog and leaves the screen unchanged.
        activity.progressDialog.dismiss();
    }
}
