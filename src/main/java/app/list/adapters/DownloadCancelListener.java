package app.list.adapters;

public final class DownloadCancelListener implements u3.b_2 {
    public final MusicAdapter owner;

    @Override
    public final void onCancel() {
        // Cancelling passes on the same stored download value as the error path, and closes the
        // dialog the same way.
        androidx.activity.a0_2.b(owner.downloadId);
        owner.progressDialog.dismiss();
        owner.notifyDataSetChanged();
    }

    public DownloadCancelListener(MusicAdapter owner) {
        this.owner = owner;
    }
}
