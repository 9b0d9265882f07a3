// Stand-in for the song downloader's cancel listener (PRDownloader's OnCancelListener, not served).
package u3;

public interface b_2 {
    void onCancel();
}
