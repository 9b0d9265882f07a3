/*
 * On a tap, downloads the row's song into app storage behind a progress dialog, wiring listeners
 * that report progress, cancel and completion back to the shared MusicAdapter. The adapter's
 * dialog, progress text and download value are set here and read later by those listeners, so they
 * must be assigned before the request's callbacks fire.
 */
package app.list.adapters;

import android.app.Dialog;
import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.R;

import app.utils.ProgressDialogHolder;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
    public final MusicAdapter owner;
    public final MusicAdapter.MusicViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Taps are ignored once the adapter marks a song as playing.
        if (owner.playing) {
            return;
        }
        if (ProgressDialogHolder.isNetworkAvailable(owner.activity)) {
            holder.downloadIcon.setVisibility(View.GONE);
            owner.progressDialog = new Dialog(owner.activity);
            owner.progressDialog.setContentView(R.layout.progressdialog);
            owner.progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            // The user can't dismiss the dialog, so only the download listeners close it.
            owner.progressDialog.setCancelable(false);
            owner.progressDialog.show();
            owner.progressText = owner.progressDialog.findViewById(R.id.txtProgress);
            String dirPath = String.valueOf(owner.activity.getFilesDir());
            String songFile = owner.songFiles.get(position).getSongFile();
            String[] split = songFile.split("/");
            // The file name is the text after the last slash, so "music/tune.mp3" gives
            // "tune.mp3"; a name with no slash is used whole.
            String name = split[split.length - 1];
            File destFile = new File(dirPath + File.separator + name);
            a4.e_2 parameters = new a4.e_2(songFile, dirPath, name);
            a4.a_2 downloadRequest = new a4.a_2(parameters);
            downloadRequest.m = new DownloadStartListener();
            downloadRequest.n = new NoOpDownloadListener();
            downloadRequest.o = new DownloadCancelListener(owner);
            downloadRequest.k = new DownloadProgressListener(owner);
            // The returned value is kept on the adapter so the cancel and error listeners can pass
            // it on.
            owner.downloadId = downloadRequest.d(new DownloadCallback(owner, songFile, destFile, position));
        } else {
            ProgressDialogHolder.showNoInternet(owner.activity);
        }
    }

    public DownloadClickListener(MusicAdapter owner, MusicAdapter.MusicViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }
}
