package app.list.adapters;

import java.io.File;

public final class DownloadCallback implements u3.c_2 {
    public final MusicAdapter owner;
    public final String songFile;
    public final File file;
    public final int position;

    @Override
    public final void a() {
        // On error the download is cancelled, the progress dialog closes and the rows are
        // redrawn, so the download icon shows again.
        androidx.activity.a0_2.b(owner.downloadId);
        owner.progressDialog.dismiss();
        owner.notifyDataSetChanged();
    }

    // Download finished: close the progress dialog and save the song
    @Override
    public final void b() {
        // The dialog is dismissed before the save, so the row reload happens after it closes.
        owner.progressDialog.dismiss();
        new SaveSongTask(owner, file.getPath(), songFile, position).execute(new Void[0]);
    }

    public DownloadCallback(MusicAdapter owner, String songFile, File file, int position) {
        this.owner = owner;
        this.songFile = songFile;
        this.file = file;
        this.position = position;
    }
}
