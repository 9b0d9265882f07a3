/*
 * Starts VideoPreviewActivity for the tapped creation, sending its plain file path and a flag
 * marking it as a creation.
 */
package app.list.adapters;

import android.content.Intent;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.VideoPreviewActivity;

public final class CreationItemClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, VideoPreviewActivity.class);
        intent.putExtra("videoPath", adapter.paths.get(position).replace("file://", ""));
        intent.putExtra("isVideoCreation", true);
        adapter.context.startActivity(intent);
    }

    public CreationItemClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
