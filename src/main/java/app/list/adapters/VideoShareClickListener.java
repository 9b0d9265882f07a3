/*
 * Hands one list video to the system share sheet as a content URI from FileProvider, together with
 * promotional text built from the app name and the package name.
 */
package app.list.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;

/**
 * Shares the video of the tapped row.
 */
public final class VideoShareClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoHolder holder;

    public VideoShareClickListener(VideoListAdapter adapter, VideoListAdapter.VideoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context;
        File filePath = new File(adapter.videos.get(holder.getAdapterPosition()).outputPath);
        // The authority must match a FileProvider the app declares, and the file must lie inside
        // one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(context, "talvedor.audiostatusmaker.audiostorymaker.provider", filePath);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("video/*");
        intent.putExtra(
                "android.intent.extra.TEXT",
                context.getResources().getString(R.string.app_name) + " Create By Example Studio :  Download Now From Play Store :  " + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.putExtra("android.intent.extra.STREAM", photoURI);
        // createChooser makes the system show an app picker titled "Share" instead of going
        // straight to a default app.
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
