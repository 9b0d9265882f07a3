package app.list.adapters;

public final class DownloadProgressListener implements u3.e_2 {
    public final MusicAdapter owner;

    @Override
    public final void a(u3.g_2 progressData) {
        long downloadedBytes = progressData.l;
        long totalBytes = progressData.m;
        // An unknown total (0, or -1 when the server sends no length) leaves the title as it is;
        // for 512 of 2048 bytes this shows 25 %.
        if (totalBytes <= 0) {
            return;
        }
        long percent = (downloadedBytes * 100) / totalBytes;
        owner.progressText.setText("Download " + percent + " %");
    }

    public DownloadProgressListener(MusicAdapter owner) {
        this.owner = owner;
    }
}
